/*
 * Sets up injection and a per-activity component for MainActivity. The constructor registers a
 * listener, so the first time the activity's context becomes available, injectActivity casts c1()
 * to MainActivityInjector and injects the MainActivity returned by ay.d_2.a(this). c1() delegates
 * to a yx.a_2 that getComponentManager creates lazily under double-checked locking. onCreate calls
 * initializeComponent, which acts only when the application implements ay.b_2. onDestroy calls a()
 * on whatever initializeComponent stored.
 */
package com.dravono.apps.android.ui.main;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.HasErrorMessage;
import com.dravono.apps.core.ui.base.SimpleToolbarLessNavActivity;

public abstract class MainActivityBase<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends SimpleToolbarLessNavActivity<S, VM> implements ay.b_2 {
  /**
   * Volatile so that a thread passing the unlocked null check in getComponentManager sees an
   * instance that is fully constructed.
   */
  private volatile yx.a_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Never reset, so injection happens at most once per activity instance.
   */
  private boolean injected = false;

  /**
   * Stays null unless initializeComponent ran with an application implementing ay.b_2, which is
   * why onDestroy checks it.
   */
  private yx.g_2 componentLifecycle;

  MainActivityBase() {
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
      // The object from b() is stored even when its b() is false; only the call to c with the
      // creation extras depends on that check.
      if (componentLifecycle.b()) componentLifecycle.c(getDefaultViewModelCreationExtras());
    }
  }

  public final yx.a_2 getComponentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating one.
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
      // Set before the cast and inject call, so a repeated callback does nothing, and if either
      // throws, injection is not retried.
      injected = true;
      MainActivityInjector _injector =
          (MainActivityInjector) c1();
      _injector.inject((MainActivity) ay.d_2.a(this));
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
    // Null when the application was not ay.b_2 or onCreate never reached initializeComponent.
    if (this.componentLifecycle != null) {
      this.componentLifecycle.a();
    }
  }
}
