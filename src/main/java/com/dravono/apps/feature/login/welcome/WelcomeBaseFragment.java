/*
 * Gives the welcome screen one-time injection on attach and a wrapped context. Both onAttach
 * overloads build contextWrapper through f_2.b on first attach and then call inject(), which casts
 * c1()'s object to WelcomeFragmentInjector. getContext() and onGetLayoutInflater() then hand out
 * that wrapper in place of the superclass context.
 */
package com.dravono.apps.feature.login.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.SimpleActivity;

import yx.f_2;

public abstract class WelcomeBaseFragment extends SimpleActivity implements
    ay.b_2 {
  // Wrapped context, set up on first attach.
  private ContextWrapper contextWrapper;

  /**
   * Holds ux.a_2.a's result for the first context; when true, getContext() still returns the
   * wrapper after the superclass context becomes null.
   */
  private boolean contextChecked;

  private final Object componentLock = new Object();

  private volatile f_2 componentManager;

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition passed to ay.c_2.c holds on the first attach, when contextWrapper is null, and
    // on a later attach only if f_2.d of the existing wrapper is this same activity.
    ay.c_2.c(
        contextWrapper == null || f_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContext();
    inject();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = f_2.b(super.getContext(), this);
      contextChecked = ux.a_2.a(super.getContext());
    }
  }

  public final f_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object c1() {
    return getComponentManager().c1();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((WelcomeFragmentInjector) c1()).injectWelcomeFragment((WelcomeFragment) ay.d_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Null only when the superclass context is null and contextChecked is false, as before the
    // first attach.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return xx.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater use the context from f_2.c, not the inflater's
    // original one.
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
