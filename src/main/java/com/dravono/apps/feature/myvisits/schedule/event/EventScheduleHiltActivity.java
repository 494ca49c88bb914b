/*
 * Supplies the schedule activity with its dependencies. A listener added in the constructor calls
 * inject() once a context is available. inject() casts the object from generatedComponent() to
 * EventScheduleActivityComponent and passes the activity to injectMyEventScheduleActivity.
 * generatedComponent() and the saved-state setup in onCreate both go through componentManager(),
 * which builds one ActivityComponentManager on first use and keeps it. savedStateHolder is filled
 * in onCreate only when the application implements GeneratedComponentManager, and onDestroy calls
 * clear() on it only if it was set.
 */
package com.dravono.apps.feature.myvisits.schedule.event;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.MvvmActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Base of {@link MyEventScheduleActivity} that injects its dependencies once a context is available. */
public abstract class EventScheduleHiltActivity<S, VM extends BaseViewModel<S>>
    extends MvvmActivity<S, VM> implements GeneratedComponentManager {
  /**
   * Volatile so that a thread taking the unlocked fast path in componentManager() sees a fully
   * constructed instance published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHolder;

  /**
   * A private lock that outside code cannot synchronize on, so only componentManager() contends
   * for it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Read and written only inside inject(), so the injection body runs at most once per instance,
   * however often the context listener fires.
   */
  private boolean injected = false;

  /**
   * The constructor is package-private, so only subclasses in this package can extend it. The
   * listener is registered here so it exists before any context becomes available.
   */
  EventScheduleHiltActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHolder();
  }

  private void initSavedStateHolder() {
    // When the application is not a GeneratedComponentManager, savedStateHolder stays null, and
    // onDestroy's null check covers that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // setExtras() receives the default view-model creation extras only when isInvalid() returns
      // true; otherwise the holder is kept unchanged.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: after the first creation, callers skip the lock, and the second
    // check inside stops two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Runs at most once per instance, so an override of createComponentManager decides the
          // single manager used by generatedComponent() and onCreate.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the cast and injection call. A second call is then a no-op even if
      // the first one threw partway.
      injected = true;
      ((EventScheduleActivityComponent) generatedComponent()).injectMyEventScheduleActivity(
          (MyEventScheduleActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Each call delegates to the lazily created manager, so the first call to generatedComponent()
    // can be the one that creates it.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // The factory handed out is whatever DefaultViewModelFactories.getActivityFactory returns for
    // this activity and the superclass's default factory.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
