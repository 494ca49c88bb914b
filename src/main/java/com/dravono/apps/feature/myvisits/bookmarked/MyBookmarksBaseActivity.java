/*
 * Connects the bookmarks activity to Hilt. A constructor-registered context listener injects the
 * activity once through a lazily built component cast to MyBookmarksInjector. After
 * super.onCreate, injectIfNeeded pulls the saved-state holder from the same manager and gives it
 * creation extras if it is invalid; onDestroy clears it. Hilt's activity factory wraps the default
 * view-model factory.
 */
package com.dravono.apps.feature.myvisits.bookmarked;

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
 *  Base for lifecycle wrapper for the hilt-transformed form of com.dravono.apps.feature.myvisits.bookmarked.MyBookmarksActivity
 *
 */
public abstract class MyBookmarksBaseActivity<S, VM extends BaseViewModel<S>> extends MvvmActivity<S, VM> implements GeneratedComponentManager {

  /**
   * Remains null unless onCreate runs under an application implementing GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHolder;

  // Created lazily by getComponentManager().
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set ahead of the injector call and never reset, giving one injection attempt per instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so subclasses must sit in this package. The listener is registered before the
   * activity can have a context.
   */
  MyBookmarksBaseActivity() {
    registerContextListener();
  }

  /**
     * Injects the activity as soon as a context is available.
     */
  private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              // inject ignores calls after the first.
              inject();
          }
      });
  }

  /**
     * Hands the default view model creation extras to the saved state holder when it needs them.
     */
  private void injectIfNeeded() {
      // Under a non-Hilt application nothing is fetched, and onDestroy then has nothing to clear.
      if (getApplication() instanceof GeneratedComponentManager) {
          savedStateHolder = getComponentManager().getSavedStateHandleHolder();
          // Only an invalid holder receives extras.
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
      // Double-checked locking over the volatile field; the inner check stops racing threads from
      // building two managers.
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
      // Throws ClassCastException when the component does not implement MyBookmarksInjector.
      MyBookmarksInjector myBookmarksInject = ((MyBookmarksInjector) generatedComponent());
      // Unchecked cast; only MyBookmarksActivity should extend this base.
      MyBookmarksActivity myBookmarks = UnsafeCasts.<MyBookmarksActivity>unsafeCast(this);
      myBookmarksInject.injectMyBookmarksActivity(myBookmarks);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Follows super.onCreate, once for each activity instance.
    injectIfNeeded();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null check covers activities whose holder was never fetched.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
