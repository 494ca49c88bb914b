/*
 * Gives a toolbar activity its dependencies and ties its saved view model state to its component.
 * The constructor registers a listener so that inject runs as soon as a context is available,
 * casting generatedComponent() to ConnectionRequestActivityInjector. After super.onCreate,
 * injectIfNeeded fetches the SavedStateHandleHolder, and onDestroy clears it. The component
 * manager is created lazily and shared by every call.
 */
package com.dravono.apps.feature.people.connection;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.HasErrorMessage;
import com.dravono.apps.core.ui.base.ToolbarActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

// Hilt base class: injects the activity once its context is available.
public abstract class HiltConnectionRequestActivity<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends
        ToolbarActivity<S, VM> implements GeneratedComponentManager {
    /**
     * Volatile, so a manager published inside componentLock is seen fully constructed by other
     * threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Stays null when the application is not a GeneratedComponentManager, which makes onDestroy
     * skip clear.
     */
    private SavedStateHandleHolder viewModelHelper;
    /**
     * Keeps inject to one run even if the listener or a subclass calls it again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; registering here puts the
     * listener in place before onCreate dispatches context availability.
     */
    HiltConnectionRequestActivity() {
        super();
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Hands the view model creation extras to the saved state holder when it still needs them.
    private void injectIfNeeded() {
        // The holder only comes from the component manager when the application itself provides
        // components.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHelper = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only while the holder reports invalid; a valid holder keeps what it
            // already has.
            if (viewModelHelper.isInvalid()) {
                viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /** Returns the {@link ActivityComponentManager} which manages the component lifecycle. */
    public final ActivityComponentManager getComponentManager() {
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
     * Creates the {@link ActivityComponentManager} for this activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity once its context is available.
     */
    protected void inject() {
        if (!injected) {
            // Marked before the cast, so a reentrant call does nothing and a failed injection is
            // not repeated.
            injected = true;
            // Throws ClassCastException if the component does not implement
            // ConnectionRequestActivityInjector.
            ConnectionRequestActivityInjector connectionRequestActivityInjector = (ConnectionRequestActivityInjector) generatedComponent();
            connectionRequestActivityInjector.injectConnectionRequestActivity(
                    UnsafeCasts.<ConnectionRequestActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models requested from this activity go through
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded skipped the holder, so there is nothing to clear.
        if (viewModelHelper != null) {
            viewModelHelper.clear();
        }
    }
}
