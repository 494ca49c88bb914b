/*
 * Connects the my visits activity to Hilt. The constructor adds a context-available listener that
 * injects the activity once through a lazily built component cast to MyVisitsInjector. After
 * super.onCreate, injectIfNeeded takes the saved-state holder from that manager and fills in
 * creation extras when it is invalid; onDestroy clears it. The view-model factory is routed
 * through Hilt's activity factory.
 */
package com.dravono.apps.feature.myvisits;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultMvvmActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 *  Base for lifecycle wrapper for the hilt-transformed form of com.dravono.apps.feature.myvisits.MyVisitsActivity
 *
 */
public abstract class MyVisitsBaseActivity extends DefaultMvvmActivity implements GeneratedComponentManager {

  /**
   * Assigned only in injectIfNeeded under a Hilt application, so it can still be null in
   * onDestroy.
   */
  private SavedStateHandleHolder savedStateHolder;

  // Created lazily by getComponentManager().
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Marked before injection and never reset: one injection per instance, with no retry after a
   * failure.
   */
  private boolean injected = false;

  /**
   * Package-private, restricting subclasses to this package. Registering here makes the listener
   * precede any context.
   */
  MyVisitsBaseActivity() {
    registerContextListener();
  }

  /**
     * Injects the activity as soon as a context is available.
     */
  private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              // Repeated callbacks are harmless since inject checks its flag first.
              inject();
          }
      });
  }

  /**
     * Hands the default view model creation extras to the saved state holder when it needs them.
     */
  private void injectIfNeeded() {
      // No Hilt application means no holder and no extras.
      if (getApplication() instanceof GeneratedComponentManager) {
          savedStateHolder = getComponentManager().getSavedStateHandleHolder();
          // Extras are supplied only when the holder reports itself invalid.
          if (savedStateHolder.isInvalid()) {
              savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
          }
      }
  }

  /**
   * Returns the component manager of this activity, creating it on first use. Override
   * {@link #createComponentManager()} to provide another one.
   */
  public final ActivityComponentManager getComponentManager() {
      // Double-checked locking keeps createComponentManager to a single call even when threads
      // race.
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
      // Throws ClassCastException when the component lacks MyVisitsInjector.
      MyVisitsInjector myVisitsInject = ((MyVisitsInjector) generatedComponent());
      // Unchecked cast; MyVisitsActivity must be the class extending this base.
      MyVisitsActivity myVisits = UnsafeCasts.<MyVisitsActivity>unsafeCast(this);
      myVisitsInject.injectMyVisitsActivity(myVisits);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory falls back to the superclass factory passed here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after the superclass onCreate on each new instance.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when the holder was never fetched.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
