/*
 * Connects the upcoming meetings activity to Hilt. The constructor registers a context-available
 * listener, which injects the activity once through a lazily built component cast to
 * UpcomingMeetingsInjector. After super.onCreate, injectIfNeeded fetches the saved-state holder
 * from the same component manager and supplies view-model creation extras when the holder is
 * invalid; onDestroy clears that holder. The view-model factory is routed through Hilt's activity
 * factory.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for lifecycle wrapper for the hilt-transformed form of com.dravono.apps.feature.meetings.upcomingmeetings.UpcomingMeetingsActivity
 */
public abstract class UpcomingMeetingsBaseActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManager {

    /**
     * Stays null unless the application implements GeneratedComponentManager and onCreate has run;
     * onDestroy checks for that.
     */
    private SavedStateHandleHolder viewModelHolder;

    // Created lazily by getComponentManager().
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Flipped before injecting and never reset, so repeated context callbacks inject once and a
     * failed injection is not retried.
     */
    private boolean injected = false;

    /**
     * Package-private, so only a class in this package can extend it. Registering in the
     * constructor puts the listener in place before the activity can report a context.
     */
    UpcomingMeetingsBaseActivity() {
        registerContextListener();
    }

    /**
     * Injects the activity as soon as a context is available.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // inject is idempotent, so extra callbacks are harmless.
                inject();
            }
        });
    }

    /**
     * Hands the default view model creation extras to the saved state holder when it needs them.
     */
    private void injectIfNeeded() {
        // Without a Hilt application there is no holder to fetch, and the field keeps its null.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given extras; a valid one keeps what it already has.
            if (viewModelHolder.isInvalid()) {
                viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the component manager of this activity, creating it on first use. Override
     * {@link #createComponentManager()} to provide another one.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on the volatile field; createComponentManager runs at most once
        // even if two threads race here.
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
     * The {@link ActivityComponentManager} creation logic. Override this if need to provide
     * customized {@link ActivityComponentManager} implementation.
     *
     * <p>Note: only call this method once in {@link #getComponentManager()}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects the dependencies of this activity once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // UpcomingMeetingsInjector.
            UpcomingMeetingsInjector upcomingmeetingsInject = (UpcomingMeetingsInjector) generatedComponent();
            // Unchecked cast; only UpcomingMeetingsActivity should extend this base, since the
            // injector takes that type.
            UpcomingMeetingsActivity upcomingmeetings = UnsafeCasts.unsafeCast(this);
            upcomingmeetingsInject.injectUpcomingMeetingsActivity(upcomingmeetings);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the superclass onCreate, once per instance; a recreated activity is a new
        // object and fills its own holder.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded skipped the holder, for example under an application that is
        // not a GeneratedComponentManager.
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
