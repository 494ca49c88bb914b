/*
 * Injects the login web activity and ties its ViewModel setup to the lifecycle. The constructor
 * registers a listener that calls inject() once a context is available. inject() casts the object
 * from generatedComponent() to LoginWebViewActivityGeneratedInjector and passes it the result of
 * UnsafeCasts.unsafeCast(this), cast to LoginWebViewActivity. onCreate then fetches a
 * SavedStateHandleHolder holder from the same lazily built ActivityComponentManager manager, and
 * onDestroy calls clear() on that holder.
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

public abstract class LoginBaseActivity<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends BaseWebActivity<S, VM> implements GeneratedComponentManager {

    // Component manager, created on first use.
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    // Holder that is handed the default ViewModel creation extras.
    private SavedStateHandleHolder viewModelHelper;
    /**
     * Set before the injector runs, so any later context callback or direct inject() call returns
     * without injecting twice.
     */
    private boolean injected = false;

    LoginBaseActivity() {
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

            if (viewModelHelper.isInvalid()) {
                viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked creation: the volatile read skips the lock once a manager exists, and the
        // second check under the lock stops two threads from each creating one.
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
        if (!injected) {
            injected = true;
            LoginWebViewActivityGeneratedInjector generatedComponent = (LoginWebViewActivityGeneratedInjector) generatedComponent();
            generatedComponent.injectLoginWebViewActivity((LoginWebViewActivity) UnsafeCasts.unsafeCast(this));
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
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a GeneratedComponentManager or onCreate never ran,
        // so this check keeps clear() from being called on null.
        if (viewModelHelper != null) {
            viewModelHelper.clear();
        }
    }
}
