/*
 * Abstract activity base that injects the concrete BookMeetingActivity's fields once and keeps a
 * g_2 helper across its lifecycle. The constructor registers a context listener, so injection
 * through the component from c1() runs when the activity gets its context, ahead of the subclass's
 * onCreate body. After super.onCreate, the helper is taken from the component manager only if the
 * application implements b_2. onDestroy calls the helper's a() only when it was set.
 */
package com.dravono.apps.feature.myvisits.meet;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ay.b_2;
import ay.d_2;

import com.dravono.apps.core.ui.base.BaseToolbarActivity;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.HasErrorMessage;

import yx.a_2;
import yx.g_2;

public abstract class BookMeetingHiltActivity<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends
    BaseToolbarActivity<S, VM> implements b_2 {
  /**
   * Stays null when the application does not implement b_2, which is why onDestroy checks it
   * before use.
   */
  private g_2 lifecycleHelper;

  private volatile a_2 componentManager;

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
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  private void initSavedState() {
    if (getApplication() instanceof b_2) {
      lifecycleHelper = getComponentManager().b();
      if (lifecycleHelper.b()) {
        lifecycleHelper.c(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the component manager which is used to create the activity component.
   */
  public final a_2 getComponentManager() {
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
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BookMeetingActivityComponent) c1()).inject(
          (BookMeetingActivity) d_2.a(this));
    }
  }

  /**
   * The component for this Activity.
   */
  @Override
  public final Object c1() {
    return getComponentManager().c1();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return xx.a_2.a(this, super.getDefaultViewModelProviderFactory());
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
      lifecycleHelper.a();
    }
  }
}
