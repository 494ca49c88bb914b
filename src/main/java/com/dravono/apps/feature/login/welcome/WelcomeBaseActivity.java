/*
 * Injects the welcome activity and sets up its ViewModel holder across the lifecycle. A
 * context-available listener calls inject() once; it casts c1()'s object to
 * WelcomeActivityInjector and passes it ay.d_2.a(this) cast to WelcomeActivity. onCreate fetches a
 * g_2 holder for an ay.b_2 application, and onDestroy calls a() on it.
 */
package com.dravono.apps.feature.login.welcome;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import yx.g_2;

public abstract class WelcomeBaseActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements ay.b_2 {

    // Component manager, created on first use.
    private volatile yx.a_2 componentManager;
    /**
     * Used only by getComponentManager() for the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();
    // Holder that is handed the default ViewModel creation extras.
    private g_2 viewModelHelper;
    private boolean injected = false;

    WelcomeBaseActivity() {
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
            // Replaces any earlier holder on each onCreate; it is kept in the field so onDestroy
            // can call a() on it.
            viewModelHelper = getComponentManager().b();

            if (viewModelHelper.b()) {
                viewModelHelper.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final yx.a_2 getComponentManager() {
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
        // The flag makes repeated calls harmless: only the first reaches the injector.
        if (!injected) {
            injected = true;
            WelcomeActivityInjector generatedComponent = (WelcomeActivityInjector) c1();
            generatedComponent.injectWelcomeActivity((WelcomeActivity) ay.d_2.a(this));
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
        // super.onCreate runs first; with an application that is not an ay.b_2, no holder is
        // fetched and viewModelHelper stays null.
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelHelper != null) {
            viewModelHelper.a();
        }
    }
}
