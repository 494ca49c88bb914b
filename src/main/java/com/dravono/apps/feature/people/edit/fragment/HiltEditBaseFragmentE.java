/*
 * Supplies a fragment with dependencies and a context bound to its component. Either onAttach
 * overload calls initContext to wrap the host context once, and then inject. inject casts
 * generatedComponent() to EditBaseFragmentInjectorE and passes this instance to injectSectionE,
 * where it is typed as EditFragment. getContext, the layout inflater and the view model factory
 * use that wrapper or the shared component manager, which is created on first use.
 */
package com.dravono.apps.feature.people.edit.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.dravono.apps.core.ui.base.SimpleActivity;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base class: wraps the fragment's context and injects the fragment when it is attached.
public abstract class HiltEditBaseFragmentE extends SimpleActivity implements GeneratedComponentManager {
    // Context wrapped for this fragment's component.
    private ContextWrapper contextWrapper;
    /**
     * Taken from the first wrapped context; when true, getContext ignores a null
     * super.getContext().
     */
    private boolean contextFromParent;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Stops the second onAttach path from injecting again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Does nothing if onAttach(Activity) already wrapped the context during super.onAttach;
        // the inject call below is likewise a no-op then.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // No context wrapped yet, or the wrapped context belongs to the same activity
        boolean sameContextWrapper = hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity;
        // Example: a wrapper from activity X and an attach to activity Y fail this check with the
        // message below.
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
            // Only the first host context is wrapped; the flag is read from that same context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            contextFromParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the {@link FragmentComponentManager} which manages the component lifecycle. */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked lazy creation under componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Runs at most once per instance, thanks to the second null check under the
                    // lock.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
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
            // Set before the call, so re-entry does nothing and a failed injection is not retried.
            injected = true;
            // A ClassCastException here means the component does not implement
            // EditBaseFragmentInjectorE.
            EditBaseFragmentInjectorE editBaseFragmentInjectorE = (EditBaseFragmentInjectorE) this.generatedComponent();
            editBaseFragmentInjectorE.injectSectionE(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Not attached: return null unless the context fix is disabled.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        // Reached while attached, or detached with contextFromParent true, in which case the
        // earlier wrapper is returned.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory passes through DefaultViewModelFactories to build this fragment's
        // view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns a {@link LayoutInflater} bound to this fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping per call ties inflated views to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
    }
}
