/*
 * Base activity that injects itself when its context becomes available and sets up a view-model
 * helper in onCreate. The constructor registers a listener whose callback runs inject. inject casts
 * generatedComponent() to MyCommunityScheduleComponent and passes this activity, cast to
 * MyCommunityScheduleActivity. onCreate fetches the helper from the lazily built component manager
 * only when the application implements GeneratedComponentManager, and onDestroy calls clear() on
 * the helper if one was set.
 */
package com.dravono.apps.feature.myvisits.schedule.community;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultMvvmActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MyCommunityScheduleHiltActivity extends DefaultMvvmActivity implements GeneratedComponentManager {

  /**
   * volatile so the double-checked creation in getComponentManager publishes the manager safely.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * The listener may fire more than once over the activity's life, so this flag keeps injection to
   * a single run.
   */
  private boolean injected = false;
  /**
   * Stays null when the application does not implement GeneratedComponentManager, which is why
   * onDestroy checks it before use.
   */
  private SavedStateHandleHolder viewModelHelper;

  MyCommunityScheduleHiltActivity() {
    // Registering in the constructor puts the listener in place before any lifecycle callback can
    // fire the context event.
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

  private void initViewModelHelper() {
    // Only done when the application itself provides a generated component.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelHelper = getComponentManager().getSavedStateHandleHolder();
      // setExtras is called with the default creation extras only when isInvalid() returns true.
      if (viewModelHelper.isInvalid()) {
        viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Flag is set before the cast, so a failing cast is not retried by a later context event.
    if (!injected) {
      injected = true;
      MyCommunityScheduleComponent component = (MyCommunityScheduleComponent) generatedComponent();
      MyCommunityScheduleActivity activity = ((MyCommunityScheduleActivity) UnsafeCasts.unsafeCast(this));
      component.inject(activity);
    }

  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Unlike the fragments, this uses DefaultViewModelFactories.getActivityFactory, passing this
    // activity and the factory from super.
    return DefaultViewModelFactories.getActivityFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelHelper();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder helper = viewModelHelper;
    // Skips the call when onCreate never reached initViewModelHelper or the application did not
    // implement GeneratedComponentManager.
    if (helper != null) {
      helper.clear();
    }
  }
}
