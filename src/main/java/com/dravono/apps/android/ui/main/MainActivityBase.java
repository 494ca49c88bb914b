/*
 * Sets up injection and a per-activity component for MainActivity. The constructor registers a
 * listener, so the first time the activity's context becomes available, injectActivity casts
 * generatedComponent() to MainActivityInjector and injects the MainActivity returned by
 * UnsafeCasts.unsafeCast(this). generatedComponent() delegates to an ActivityComponentManager that
 * getComponentManager creates lazily under double-checked locking. onCreate calls
 * initializeComponent, which acts only when the application implements GeneratedComponentManager.
 * onDestroy calls clear() on whatever initializeComponent stored.
 */
package com.dravono.apps.android.ui.main;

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

public abstract class MainActivityBase<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends SimpleToolbarLessNavActivity<S, VM> implements GeneratedComponentManager {
  /**
   * Volatile so that a thread passing the unlocked null check in getComponentManager sees an
   * instance that is fully constructed.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Never reset, so injection happens at most once per activity instance.
   */
  private boolean injected = false;

  /**
   * Stays null unless initializeComponent ran with an application implementing
   * GeneratedComponentManager, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder componentLifecycle;

  MainActivityBase() {
    super();
    registerActivityListener();
  }

  private void registerActivityListener() {
    // Register a listener to inject members when an activity is created.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initializeComponent() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentLifecycle = getComponentManager().getSavedStateHandleHolder();
      // The object from getSavedStateHandleHolder() is stored even when its isInvalid() is false;
      // only the call to setExtras with the creation extras depends on that check.
      if (componentLifecycle.isInvalid()) componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating one.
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
   * Creates a new instance of the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the activity.
   */
  protected void injectActivity() {
    if (!injected) {
      // Set before the cast and inject call, so a repeated callback does nothing, and if either
      // throws, injection is not retried.
      injected = true;
      MainActivityInjector _injector =
          (MainActivityInjector) generatedComponent();
      _injector.inject((MainActivity) UnsafeCasts.unsafeCast(this));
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
    initializeComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application was not GeneratedComponentManager or onCreate never reached
    // initializeComponent.
    if (this.componentLifecycle != null) {
      this.componentLifecycle.clear();
    }
  }
}
