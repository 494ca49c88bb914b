/*
 * Sets up injection and a per-activity component for SessionExpiredActivity. A listener registered
 * in the constructor runs injectActivity when the context becomes available. injectActivity casts
 * c1() to SessionExpiredActivityInjector and injects the instance from ay.d_2.a(this) once. c1()
 * comes from a yx.a_2 that is created lazily under componentLock. onCreate calls
 * initializeComponent, which only acts for an ay.b_2 application, and onDestroy calls a() on what
 * it stored.
 */
package com.dravono.apps.android.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.DefaultMvvmActivity;

public abstract class SessionExpiredActivityBase extends DefaultMvvmActivity implements ay.b_2 {
  /**
   * Volatile, paired with componentLock, so the lock-free read in getComponentManager never sees a
   * partly built manager.
   */
  private volatile yx.a_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards injectActivity so a second listener callback or subclass call does nothing.
   */
  private boolean injected = false;

  private yx.g_2 componentLifecycle;

  SessionExpiredActivityBase() {
    super();
    registerActivityListener();
  }

  private void registerActivityListener() {
    // Register a listener to inject members when an activity is created.
    addOnContextAvailableListener(new c.b_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  private void initializeComponent() {
    if (getApplication() instanceof ay.b_2) {
      componentLifecycle = getComponentManager().b();
      // c runs only when b() returns true, but componentLifecycle is kept in either case so
      // onDestroy can call a().
      if (componentLifecycle.b()) componentLifecycle.c(getDefaultViewModelCreationExtras());
    }
  }

  public final yx.a_2 getComponentManager() {
    // The second null check inside the lock prevents two racing threads from each creating a
    // manager.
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
  protected yx.a_2 createComponentManager() {
    return new yx.a_2(this);
  }

  /**
   * Injects the activity.
   */
  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the cast, so if c1() does not return a
      // SessionExpiredActivityInjector the ClassCastException leaves it true and later calls skip
      // injection.
      injected = true;
      SessionExpiredActivityInjector _injector =
          (SessionExpiredActivityInjector) c1();
      _injector.inject((SessionExpiredActivity) ay.d_2.a(this));
    }
  }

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
    initializeComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when initializeComponent never assigned the field.
    if (this.componentLifecycle != null) {
      this.componentLifecycle.a();
    }
  }
}
