/*
 * Gives a fragment its dependencies and a context tied to its own component. Either onAttach
 * overload wraps the host context once through initContext and then calls inject, which casts
 * generatedComponent() to EditBaseFragmentInjectorA and passes this instance to injectSectionA.
 * getContext returns that wrapper, and the layout inflater gets its own wrapper. The component
 * manager is created on first need and then reused.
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
public abstract class HiltEditBaseFragmentA extends SimpleActivity implements GeneratedComponentManager {
    // Context wrapped for this fragment's component.
    private ContextWrapper contextWrapper;
    /**
     * Recorded at the first wrap; lets getContext hand out the wrapper even while
     * super.getContext() is null.
     */
    private boolean contextFromParent;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * One-shot flag for inject, needed because both onAttach overloads call it.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initContext and inject are idempotent, so running them again after onAttach(Activity)
        // has no effect.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.contextWrapper;
        // No context wrapped yet, or the wrapped context belongs to the same activity
        boolean sameContextWrapper = hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity;
        // Fails with the message below if the existing wrapper belongs to a different activity
        // than this attach.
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
            // The null check keeps the first wrapper and flag for the life of the instance.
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
                    // createComponentManager is reached at most once per instance.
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
            // Set ahead of the call, so reentrant or repeated calls, and retries after a failure,
            // do nothing.
            injected = true;
            // A ClassCastException here means the component does not implement
            // EditBaseFragmentInjectorA.
            EditBaseFragmentInjectorA editBaseFragmentInjectorA = (EditBaseFragmentInjectorA) this.generatedComponent();
            editBaseFragmentInjectorA.injectSectionA(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Not attached: return null unless the context fix is disabled.
        if (super.getContext() == null && !contextFromParent) {
            return null;
        }
        // Example: after detach with contextFromParent true, super.getContext() is null yet the
        // earlier wrapper is returned.
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes the superclass factory through DefaultViewModelFactories for this fragment's view
        // models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns a {@link LayoutInflater} bound to this fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // New wrapper per call, so views inflated here see this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
    }
}
