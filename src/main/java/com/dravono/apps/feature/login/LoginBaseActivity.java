/*
 * Injects the login web activity and ties its ViewModel setup to the lifecycle. The constructor
 * registers a listener that calls inject() once a context is available. inject() casts the object
 * from c1() to LoginWebViewActivityGeneratedInjector and passes it the result of ay.d_2.a(this),
 * cast to LoginWebViewActivity. onCreate then fetches a yx.g_2 holder from the same lazily built
 * yx.a_2 manager, and onDestroy calls a() on that holder.
 */
package com.dravono.apps.feature.login;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.HasErrorMessage;
import com.dravono.apps.core.ui.web.web.BaseWebActivity;

public abstract class LoginBaseActivity<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends BaseWebActivity<S, VM> implements ay.b_2 {

    // Component manager, created on first use.
    private volatile yx.a_2 componentManager;
    private final Object componentLock = new Object();
    // Holder that is handed the default ViewModel creation extras.
    private yx.g_2 viewModelHelper;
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
                new c.b_2() {
                    @Override
                    public void a(Context context) {
                        inject();
                    }
                });
    }

    private void injectIfNeeded() {
        // Only when the application itself provides the components.
        if (getApplication() instanceof ay.b_2) {
            viewModelHelper = getComponentManager().b();

            if (viewModelHelper.b()) {
                viewModelHelper.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final yx.a_2 getComponentManager() {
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

    protected yx.a_2 createComponentManager() {
        return new yx.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            LoginWebViewActivityGeneratedInjector generatedComponent = (LoginWebViewActivityGeneratedInjector) c1();
            generatedComponent.injectLoginWebViewActivity((LoginWebViewActivity) ay.d_2.a(this));
        }
    }

    @Override
    public final Object c1() {
        return getComponentManager().c1();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return xx.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not an ay.b_2 or onCreate never ran, so this check
        // keeps a() from being called on null.
        if (viewModelHelper != null) {
            viewModelHelper.a();
        }
    }
}
