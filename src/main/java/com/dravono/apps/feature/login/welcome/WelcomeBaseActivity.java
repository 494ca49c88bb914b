/*
 * Injects the welcome activity and sets up its ViewModel holder across the lifecycle. A
 * context-available listener calls inject() once; it casts generatedComponent()'s object to
 * WelcomeActivityInjector and passes it UnsafeCasts.unsafeCast(this) cast to WelcomeActivity.
 * onCreate fetches a SavedStateHandleHolder holder for a GeneratedComponentManager application, and
 * onDestroy calls clear() on it.
 */
package com.dravono.apps.feature.login.welcome;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WelcomeBaseActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManager {

    // Component manager, created on first use.
    private volatile ActivityComponentManager componentManager;
    /**
     * Used only by getComponentManager() for the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();
    // Holder that is handed the default ViewModel creation extras.
    private SavedStateHandleHolder viewModelHelper;
    private boolean injected = false;

    WelcomeBaseActivity() {
        // Register a context listener.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void injectIfNeeded() {
        // Only when the application itself provides the components.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Replaces any earlier holder on each onCreate; it is kept in the field so onDestroy
            // can call clear() on it.
            viewModelHelper = getComponentManager().getSavedStateHandleHolder();

            if (viewModelHelper.isInvalid()) {
                viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag makes repeated calls harmless: only the first reaches the injector.
        if (!injected) {
            injected = true;
            WelcomeActivityInjector generatedComponent = (WelcomeActivityInjector) generatedComponent();
            generatedComponent.injectWelcomeActivity((WelcomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; with an application that is not a GeneratedComponentManager,
        // no holder is fetched and viewModelHelper stays null.
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelHelper != null) {
            viewModelHelper.clear();
        }
    }
}
