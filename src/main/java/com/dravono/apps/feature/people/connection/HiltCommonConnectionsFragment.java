/*
 * Gives a list fragment its dependencies and a context bound to its component. Attaching runs
 * initContext, which wraps the host context once, then inject, which casts generatedComponent() to
 * CommonConnectionsInjector and passes this fragment in. getContext, the layout inflater and the
 * view model factory all work from the same wrapper or component manager. The manager is built on
 * first use and then shared by every caller.
 */
package com.dravono.apps.feature.people.connection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.feature.exhibitors.linked.BaseListFragment;
import com.dravono.apps.core.ui.base.list.ListState;
import com.dravono.apps.feature.exhibitors.linked.ListStateViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

// Hilt base class: wraps the fragment's context and injects the fragment when it is attached.
public abstract class HiltCommonConnectionsFragment<T, S extends ListState<T>, VM extends ListStateViewModel<S>>
        extends BaseListFragment<T, S, VM> implements GeneratedComponentManager {
    // Context wrapped for this fragment's component.
    private ContextWrapper hiltContextWrapper;
    /**
     * Set once in initContext; when true, getContext keeps returning the wrapper after
     * super.getContext() turns null.
     */
    private boolean contextFromParent;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Lets inject run once even though both onAttach overloads call it during one attach.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both this and inject do nothing if onAttach(Activity) already ran them during
        // super.onAttach, so one attach injects once.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // No context wrapped yet, or the wrapped context belongs to the same activity
        boolean sameContextWrapper = hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity;
        // Example: a wrapper made for activity X and a later attach to activity Y make this check
        // fail with the message below, instead of keeping X's context.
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
        if (hiltContextWrapper == null) {
            // Both lines read the same attached context; neither the wrapper nor the flag is
            // recomputed on later attaches.
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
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
        // Example: detached with the fix disabled, super.getContext() is null but
        // contextFromParent is true, so the wrapper made at attach is returned.
        initContext();
        return hiltContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories, so view models requested
        // here go through the factory it returns.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns a {@link LayoutInflater} bound to this fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, so views from this inflater resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
    }

    /** Returns the {@link FragmentComponentManager} which manages the component lifecycle. */
    public final FragmentComponentManager getComponentManager() {
        // Double-checked lazy creation under componentLock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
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
        // Subclasses may override this to supply another manager; getComponentManager calls it at
        // most once per instance.
        return new FragmentComponentManager(/*frag=*/ this);
    }

    /** Injects this fragment through the generated component, once. */
    protected void inject() {
        if (!injected) {
            // Set before injecting, so a nested call returns at once and a failed injection is not
            // retried.
            injected = true;
            // The cast throws ClassCastException when the component does not implement
            // CommonConnectionsInjector.
            CommonConnectionsInjector commonConnectionsInjector =
                    (CommonConnectionsInjector) this.generatedComponent();
            commonConnectionsInjector.injectCommonConnectionsFragment(
                    UnsafeCasts.unsafeCast(this));
        }
    }
}
