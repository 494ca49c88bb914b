/*
 * Connects the community visits activity to Hilt. A listener registered in the constructor injects
 * the activity once, when a context becomes available, via a lazily built component cast to
 * MyCommunityVisitsInjector. After super.onCreate, injectIfNeeded takes the saved-state holder
 * from the same manager and supplies creation extras if it is invalid; onDestroy clears it. The
 * view-model factory is wrapped by Hilt's activity factory.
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
 *  Base for lifecycle wrapper for the hilt-transformed form of com.dravono.apps.feature.myvisits.MyCommunityVisitsActivity
 *
 */
public abstract class MyCommunityVisitsBaseActivity extends DefaultMvvmActivity implements GeneratedComponentManager {

  /**
   * Null until onCreate runs under an application implementing GeneratedComponentManager;
   * onDestroy skips clearing while it is null.
   */
  private SavedStateHandleHolder savedStateHolder;

  // Created lazily by getComponentManager().
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector call and never cleared, so injection happens at most once, even after
   * an exception.
   */
  private boolean injected = false;

  /**
   * Package-private constructor: subclasses must live in this package. The listener is registered
   * before any context can exist.
   */
  MyCommunityVisitsBaseActivity() {
    registerContextListener();
  }

  /**
     * Injects the activity as soon as a context is available.
     */
  private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              // Safe to call repeatedly because inject checks its flag.
              inject();
          }
      });
  }

  /**
     * Hands the default view model creation extras to the saved state holder when it needs them.
     */
  private void injectIfNeeded() {
      // A non-Hilt application leaves the holder unset.
      if (getApplication() instanceof GeneratedComponentManager) {
          savedStateHolder = getComponentManager().getSavedStateHandleHolder();
          // A valid holder already has extras and is left alone.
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
      // Double-checked locking: the volatile read avoids locking after creation, and the inner
      // check prevents a second manager under a race.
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
      // Throws ClassCastException when the component does not implement MyCommunityVisitsInjector.
      MyCommunityVisitsInjector myCommunityVisitsInject = ((MyCommunityVisitsInjector) generatedComponent());
      // Unchecked cast; only MyCommunityVisitsActivity should extend this base.
      MyCommunityVisitsActivity myCommunityVisits = UnsafeCasts.<MyCommunityVisitsActivity>unsafeCast(this);
      myCommunityVisitsInject.injectMyCommunityVisitsActivity(myCommunityVisits);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, matching the order every activity base here uses.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guards the case where injectIfNeeded never assigned the holder.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
