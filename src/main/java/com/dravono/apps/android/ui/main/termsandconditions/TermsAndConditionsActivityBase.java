/*
 * Sets up injection and a per-activity component for TermsAndConditionsActivity, with S left
 * unbounded, unlike the other activity bases. The constructor registers a context-available
 * listener that triggers injectActivity. injectActivity casts generatedComponent() to
 * TermsAndConditionsActivityInjector and injects the instance from UnsafeCasts.unsafeCast(this)
 * once. generatedComponent() delegates to a lazily created ActivityComponentManager. onCreate calls
 * initializeComponent only after super.onCreate. onDestroy calls clear() on the stored object when
 * one was set.
 */
package com.dravono.apps.android.ui.main.termsandconditions;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TermsAndConditionsActivityBase<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManager {
  /**
   * Read without the lock on the fast path, so it is volatile to make a published instance visible
   * to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Prevents a second injection when the listener fires again or a subclass calls injectActivity
   * directly.
   */
  private boolean injected = false;

  private SavedStateHandleHolder componentLifecycle;

  TermsAndConditionsActivityBase() {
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
    // When the application does not implement GeneratedComponentManager, nothing is stored, and
    // onDestroy later skips its call.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentLifecycle = getComponentManager().getSavedStateHandleHolder();
      // Creation extras go to setExtras only when isInvalid() is true. The stored object is kept
      // regardless so onDestroy can call clear().
      if (componentLifecycle.isInvalid()) componentLifecycle.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on componentLock: the outer test avoids locking after creation, and
    // the inner test keeps two threads from each creating a manager.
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
      // Set before injecting, so a failed cast or inject is not attempted again.
      injected = true;
      TermsAndConditionsActivityInjector _injector =
          (TermsAndConditionsActivityInjector) generatedComponent();
      _injector.inject((TermsAndConditionsActivity) UnsafeCasts.unsafeCast(this));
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
    // Null check covers the case where initializeComponent returned without assigning the field.
    if (this.componentLifecycle != null) {
      this.componentLifecycle.clear();
    }
  }
}
