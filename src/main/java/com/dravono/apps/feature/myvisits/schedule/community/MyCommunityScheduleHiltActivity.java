/*
 * Base activity that injects itself when its context becomes available and sets up a view-model
 * helper in onCreate. The constructor registers a listener whose callback runs inject. inject
 * casts c1() to MyCommunityScheduleComponent and passes this activity, cast to
 * MyCommunityScheduleActivity. onCreate fetches the helper from the lazily built component manager
 * only when the application implements ay.b_2, and onDestroy calls a() on the helper if one was
 * set.
 */
package com.dravono.apps.feature.myvisits.schedule.community;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultMvvmActivity;

public abstract class MyCommunityScheduleHiltActivity extends DefaultMvvmActivity implements ay.b_2 {

  /**
   * volatile so the double-checked creation in getComponentManager publishes the manager safely.
   */
  private volatile yx.a_2 componentManager;
  private final Object componentLock = new Object();
  /**
   * The listener may fire more than once over the activity's life, so this flag keeps injection to
   * a single run.
   */
  private boolean injected = false;
  /**
   * Stays null when the application does not implement ay.b_2, which is why onDestroy checks it
   * before use.
   */
  private yx.g_2 viewModelHelper;

  MyCommunityScheduleHiltActivity() {
    // Registering in the constructor puts the listener in place before any lifecycle callback can
    // fire the context event.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void initViewModelHelper() {
    // Only done when the application itself provides a generated component.
    if (getApplication() instanceof ay.b_2) {
      viewModelHelper = getComponentManager().b();
      // c is called with the default creation extras only when b() returns true.
      if (viewModelHelper.b()) {
        viewModelHelper.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final yx.a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected yx.a_2 createComponentManager() {
    return new yx.a_2(this);
  }

  protected void inject() {
    // Flag is set before the cast, so a failing cast is not retried by a later context event.
    if (!injected) {
      injected = true;
      MyCommunityScheduleComponent component = (MyCommunityScheduleComponent) c1();
      MyCommunityScheduleActivity activity = ((MyCommunityScheduleActivity) ay.d_2.a(this));
      component.inject(activity);
    }

  }

  @Override
  public final Object c1() {
    return getComponentManager().c1();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Unlike the fragments, this uses xx.a_2.a, passing this activity and the factory from super.
    return xx.a_2.a(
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
    yx.g_2 helper = viewModelHelper;
    // Skips the call when onCreate never reached initViewModelHelper or the application did not
    // implement ay.b_2.
    if (helper != null) {
      helper.a();
    }
  }
}
