/*
 * Abstract activity base that injects the concrete BookMeetingActivity's fields once and keeps a
 * SavedStateHandleHolder helper across its lifecycle. The constructor registers a context listener,
 * so injection through the component from generatedComponent() runs when the activity gets its
 * context, ahead of the subclass's onCreate body. After super.onCreate, the helper is taken from
 * the component manager only if the application implements GeneratedComponentManager. onDestroy
 * calls the helper's clear() only when it was set.
 */
package com.dravono.apps.feature.myvisits.meet;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.dravono.apps.core.ui.base.SimpleToolbarLessNavActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.HasErrorMessage;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BookMeetingHiltActivity<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends
    SimpleToolbarLessNavActivity<S, VM> implements GeneratedComponentManager {
  /**
   * Stays null when the application does not implement GeneratedComponentManager, which is why
   * onDestroy checks it before use.
   */
  private SavedStateHandleHolder lifecycleHelper;

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; the listener has to be added
   * here, before any context is delivered.
   */
  BookMeetingHiltActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedState() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the component manager which is used to create the activity component.
   */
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
   * Creates a new component manager, see {@link #getComponentManager()}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BookMeetingActivityComponent) generatedComponent()).inject(
          (BookMeetingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The component for this Activity.
   */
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
    initSavedState();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }
}
