/*
 * Injects the registration web activity and ties its ViewModel setup to the lifecycle. A
 * context-available listener triggers a one-time inject(), which casts generatedComponent()'s
 * object to RegistrationWebViewActivityGeneratedInjector and passes it UnsafeCasts.unsafeCast(this)
 * cast to RegistrationWebViewActivity. onCreate fetches a SavedStateHandleHolder holder only for a
 * GeneratedComponentManager application, and onDestroy calls clear() on it. generatedComponent()
 * and onCreate share one ActivityComponentManager manager created on first use.
 */
package com.dravono.apps.feature.login;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.HasErrorMessage;
import com.dravono.apps.core.ui.web.web.BaseWebActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RegistrationBaseActivity<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends BaseWebActivity<S, VM> implements GeneratedComponentManager {

    // Component manager, created on first use.
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    // Holder that is handed the default ViewModel creation extras.
    private SavedStateHandleHolder viewModelHelper;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the listener is registered
     * here so inject() is wired before the context arrives.
     */
    RegistrationBaseActivity() {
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
            viewModelHelper = getComponentManager().getSavedStateHandleHolder();

            // Extras from getDefaultViewModelCreationExtras() are passed to setExtras() only when
            // isInvalid() on the holder returns true.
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

    /**
     * Override point for a different manager; getComponentManager() calls it at most once per
     * instance, under componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            RegistrationWebViewActivityGeneratedInjector generatedComponent = (RegistrationWebViewActivityGeneratedInjector) generatedComponent();
            generatedComponent.injectRegistrationWebViewActivity((RegistrationWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory and passes it through
        // DefaultViewModelFactories.getActivityFactory instead of replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
