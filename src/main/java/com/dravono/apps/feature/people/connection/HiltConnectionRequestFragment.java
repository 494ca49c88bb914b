/*
 * Supplies an MVI fragment with its dependencies and a context bound to its component. On attach,
 * initContext wraps the host context the first time only, and inject casts generatedComponent() to
 * ConnectionRequestInjector and hands over this fragment. The wrapper backs getContext, and a
 * second wrapper per call backs the layout inflater. The lazily built, shared component manager
 * backs injection and the view model factory.
 */
package com.dravono.apps.feature.people.connection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.dravono.apps.core.ui.base.BaseMviFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base class: wraps the fragment's context and injects the fragment when it is attached.
public abstract class HiltConnectionRequestFragment<S, VM extends BaseViewModel<S>> extends BaseMviFragment<S, VM>
        implements GeneratedComponentManager {
    // Context wrapped for this fragment's component.
    private ContextWrapper contextWrapper;
    /**
     * Read only by getContext; recorded from the context present at the first wrap.
     */
    private boolean contextFromParent;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Flipped once, in inject; both onAttach overloads rely on it to avoid injecting twice.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If super.onAttach already led through onAttach(Activity), this and inject find their
        // work done and return.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // No context wrapped yet, or the wrapped context belongs to the same activity
        boolean sameContextWrapper = hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity;
        // Passes for a first attach or a re-attach to the same activity; a re-attach to another
        // activity fails here with the message below.
        Preconditions.checkState(sameContextWrapper,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * Invoked by both Context and Activity versions of onAttach and by getContext.
     * Lazily wraps the attached context for this fragment's component.
     */
    private void initContext() {
        if (contextWrapper == null) {
            // Runs once per instance; later calls keep the first host's wrapper and flag.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Not attached: return null unless the context fix is disabled.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        // Reached while attached, or detached with contextFromParent true; in the second case the
        // wrapper from the earlier attach is returned.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed through DefaultViewModelFactories, whose result serves
        // this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns a {@link LayoutInflater} bound to this fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself, so inflated views get a context tied to this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
    }

    /** Returns the {@link FragmentComponentManager} which manages the component lifecycle. */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked lazy creation under componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // createComponentManager runs at most once per instance; the volatile field
                    // publishes the result to other threads.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the {@link FragmentComponentManager} for this fragment.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(/*frag=*/ this);
    }

    /** Injects this fragment through the generated component, once. */
    protected void inject() {
        if (!injected) {
            // Set first, so reentrant calls and retries after a failure do nothing.
            injected = true;
            // Throws ClassCastException if the component lacks ConnectionRequestInjector.
            ConnectionRequestInjector connectionRequestInjector = (ConnectionRequestInjector) this.generatedComponent();
            connectionRequestInjector.injectConnectionRequestFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
