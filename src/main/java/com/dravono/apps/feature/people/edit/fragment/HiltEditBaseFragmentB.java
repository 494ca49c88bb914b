/*
 * Provides a fragment with its dependencies and a context bound to its component. Attaching calls
 * initContext, which wraps the host context only the first time, and then inject, which casts
 * generatedComponent() to EditBaseFragmentInjectorB and calls injectSectionB with this instance.
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory all depend on that
 * wrapper or on the shared component manager, which is built on first request.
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
public abstract class HiltEditBaseFragmentB extends SimpleActivity implements GeneratedComponentManager {
    // Context wrapped for this fragment's component.
    private ContextWrapper contextWrapper;
    /**
     * Taken from the first attached context; when true, getContext still returns the wrapper after
     * detaching.
     */
    private boolean contextFromParent;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to a single run across both onAttach overloads.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A harmless repeat when onAttach(Activity) has already wrapped the context and injected.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // No context wrapped yet, or the wrapped context belongs to the same activity
        boolean sameContextWrapper = hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity;
        // A first attach, or a re-attach to the same activity, passes; any other activity stops
        // here with the message below.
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
            // Only the first host is wrapped; later attaches reuse this wrapper and flag.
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
                    // The volatile field plus the second null check mean createComponentManager
                    // runs at most once.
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
            // Flagged before injecting, so a nested or repeated call does nothing and failures are
            // not retried.
            injected = true;
            // Throws ClassCastException if the component does not implement
            // EditBaseFragmentInjectorB.
            EditBaseFragmentInjectorB editBaseFragmentInjectorB =
                    (EditBaseFragmentInjectorB) this.generatedComponent();
            editBaseFragmentInjectorB.injectSectionB(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Not attached: return null unless the context fix is disabled.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        // Reached while attached, or detached with contextFromParent true, in which case it
        // returns the wrapper from the earlier attach.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories, whose result builds this
        // fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns a {@link LayoutInflater} bound to this fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater on each call gives inflated views this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
    }
}
