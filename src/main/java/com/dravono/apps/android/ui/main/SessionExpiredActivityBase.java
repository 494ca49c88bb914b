/*
 * Sets up injection and a per-activity component for SessionExpiredActivity. A listener registered
 * in the constructor runs injectActivity when the context becomes available. injectActivity casts
 * generatedComponent() to SessionExpiredActivityInjector and injects the instance from
 * UnsafeCasts.unsafeCast(this) once. generatedComponent() comes from an ActivityComponentManager
 * that is created lazily under componentLock. onCreate calls initializeComponent, which only acts
 * for a GeneratedComponentManager application, and onDestroy calls clear() on what it stored.
 */
package com.dravono.apps.android.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultMvvmActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SessionExpiredActivityBase extends DefaultMvvmActivity implements GeneratedComponentManager {
  /**
   * Volatile, paired with componentLock, so the lock-free read in getComponentManager never sees a
   * partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectActivity so a second listener callback or subclass call does nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder componentLifecycle;

  SessionExpiredActivityBase() {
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
      // setExtras runs only when isInvalid() returns true, but componentLifecycle is kept in either
      // case so onDestroy can call clear().
      if (componentLifecycle.isInvalid()) componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // The second null check inside the lock prevents two racing threads from each creating a
    // manager.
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
      // The flag is set before the cast, so if generatedComponent() does not return a
      // SessionExpiredActivityInjector the ClassCastException leaves it true and later calls skip
      // injection.
      injected = true;
      SessionExpiredActivityInjector _injector =
          (SessionExpiredActivityInjector) generatedComponent();
      _injector.inject((SessionExpiredActivity) UnsafeCasts.unsafeCast(this));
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
    // Skipped when initializeComponent never assigned the field.
    if (this.componentLifecycle != null) {
      this.componentLifecycle.clear();
    }
  }
}
