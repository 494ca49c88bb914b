/*
 * Supplies an MVVM activity with its dependencies and ties its saved view model state to its
 * component. The constructor registers a context listener that calls inject, which casts
 * generatedComponent() to EditProfileInjector. After super.onCreate, injectIfNeeded takes the
 * SavedStateHandleHolder from the component manager, and onDestroy clears it. One lazily built
 * component manager serves all of these calls.
 */
package com.dravono.apps.feature.people.edit;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

// Hilt base class: injects the activity once its context is available.
public abstract class HiltEditProfileActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM>
        implements GeneratedComponentManager {
    /**
     * Volatile, so a manager created inside componentLock is visible fully built to every thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Null unless injectIfNeeded ran with a GeneratedComponentManager application; onDestroy
     * checks this.
     */
    private SavedStateHandleHolder viewModelHelper;
    /**
     * One-shot guard so that repeated context callbacks or direct calls inject only once.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it; registering here puts the
     * listener in place before onCreate signals context availability.
     */
    HiltEditProfileActivity() {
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
        // Without an application that provides components, the holder is never fetched and
        // viewModelHelper stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHelper = getComponentManager().getSavedStateHandleHolder();
            // Extras are handed over only while the holder is invalid.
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
            // Set before the cast, so later calls return at once and a failed injection is not
            // retried.
            injected = true;
            EditProfileInjector editProfileInjector = (EditProfileInjector) generatedComponent();
            editProfileInjector.injectEditProfileActivity(
                    UnsafeCasts.<EditProfileActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes through DefaultViewModelFactories, so view models of this
        // activity use the factory it returns.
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
        // Skipped when no holder was fetched in onCreate.
        if (viewModelHelper != null) {
            viewModelHelper.clear();
        }
    }
}
