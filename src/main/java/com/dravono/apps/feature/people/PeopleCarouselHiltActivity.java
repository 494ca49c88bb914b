/*
 * Supplies the people carousel activity with its dependencies. A context-available listener added
 * in the constructor triggers inject(), which at most once casts generatedComponent() to
 * PeopleActivityComponent and calls injectPeopleCarouselActivity with this activity.
 * componentManager() creates one ActivityComponentManager lazily, and both generatedComponent() and
 * onCreate rely on it. onCreate keeps a savedStateHolder only when the application implements
 * GeneratedComponentManager, and onDestroy calls clear() on it only when present.
 */
package com.dravono.apps.feature.people;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.HasErrorMessage;
import com.dravono.apps.core.ui.base.ToolbarActivity;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Base of {@link PeopleCarouselActivity} that injects its dependencies once a context is available. */
public abstract class PeopleCarouselHiltActivity<S extends HasErrorMessage, VM extends BaseViewModel<S>>
    extends ToolbarActivity<S, VM> implements GeneratedComponentManager {
  /**
   * Volatile so the double-checked read in componentManager() sees a completely built manager
   * across threads.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHolder;

  /**
   * A dedicated private monitor, used only to guard creation of the manager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stops the injection body from running more than once per activity instance.
   */
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before any context is available, so
   * inject() cannot be missed.
   */
  PeopleCarouselHiltActivity() {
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
    // If the application is not a GeneratedComponentManager, no holder is fetched and the field
    // stays null until destruction.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // The creation extras are passed to setExtras() only when isInvalid() is true.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose application is not a GeneratedComponentManager, where
    // onCreate never set the holder.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }

  public final ActivityComponentManager componentManager() {
    // Checking once without the lock and again inside it builds the manager once, while avoiding
    // the lock on every later call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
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
    // An override here changes the one manager stored by componentManager(), since this runs only
    // while the field is null.
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // The flag is flipped before injecting, so a repeat call returns immediately even if the first
    // injection failed.
    if (!injected) {
      injected = true;
      ((PeopleActivityComponent) generatedComponent()).injectPeopleCarouselActivity(
          (PeopleCarouselActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Delegates every call; the manager may be created by this call if nothing else needed it yet.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Returns DefaultViewModelFactories.getActivityFactory's result for this activity and the
    // superclass's default factory, not the default factory itself.
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }
}
