/*
 * Injects the meeting activity and ties its ViewModel holder to the lifecycle. The constructor
 * registers a listener that runs inject() once a context exists. inject() casts
 * generatedComponent()'s object to MeetingActivityInjector and passes it
 * UnsafeCasts.unsafeCast(this) cast to MeetingActivity. onCreate fetches a SavedStateHandleHolder
 * holder from the lazily built ActivityComponentManager manager, and onDestroy calls clear() on it.
 */
package com.dravono.apps.feature.meetings;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.HasErrorMessage;
import com.dravono.apps.core.ui.base.SimpleToolbarLessNavActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MeetingBaseActivity<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends SimpleToolbarLessNavActivity<S, VM> implements GeneratedComponentManager {

    // Component manager, created on first use.
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    // Holder that is handed the default ViewModel creation extras.
    private SavedStateHandleHolder viewModelHelper;
    /**
     * Set before the injector runs, so repeated context callbacks do not inject the activity
     * again.
     */
    private boolean injected = false;

    MeetingBaseActivity() {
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
        // The volatile field lets readers skip the lock once set, and the check inside the lock
        // keeps a racing second thread from creating another manager.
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
            MeetingActivityInjector generatedComponent = (MeetingActivityInjector) generatedComponent();
            generatedComponent.injectMeetingActivity((MeetingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the component manager if nothing else has yet.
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
        // The null check covers an application that is not a GeneratedComponentManager, and
        // destruction without onCreate.
        if (viewModelHelper != null) {
            viewModelHelper.clear();
        }
    }
}
