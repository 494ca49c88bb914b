/*
 * Base for the schedule fragment that injects itself when it attaches. Both onAttach overloads
 * build a wrapped context once and then run a single injection. That injection casts c1() to
 * ScheduleComponent and passes this fragment, cast to ScheduleFragment, to its inject method. A
 * lazily created component manager serves c1(), the view-model factory and the layout inflater.
 * getContext returns the wrapper instead of the parent context.
 */
package com.dravono.apps.feature.myvisits.schedule;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import mvi.MviBaseFragment;
import mvi.ScreenState;
import mvi.ScreenViewModel;

public abstract class HiltScheduleFragment<T, S extends ScreenState<T>, VM extends ScreenViewModel<T, S>> extends MviBaseFragment<T, S, VM> implements ay.b_2 {
  /**
   * Set once from the parent context; every later getContext call returns this same object.
   */
  private ContextWrapper componentContext;
  /**
   * Decides whether getContext keeps returning the wrapper once super.getContext() is null.
   */
  private boolean parentContextUsable;
  /**
   * volatile is what makes the unlocked read in getComponentManager correct under concurrent
   * access.
   */
  private volatile yx.f_2 componentManager;
  private final Object componentLock = new Object();
  /**
   * Ensures the component's inject runs once per fragment instance.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reads the existing wrapper, if any, to confirm that this attach targets the same activity as
    // before.
    ContextWrapper wrapper = componentContext;
    // Fails only when a wrapper exists and yx.f_2.d(wrapper) is a different activity instance.
    ay.c_2.c(
      wrapper == null || yx.f_2.d(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // The first call wins; both onAttach overloads and getContext funnel through this guard.
    if (componentContext == null) {
      componentContext = yx.f_2.b(super.getContext(), this);
      parentContextUsable = ux.a_2.a(super.getContext());
    }
  }

  @Override
  public final Object c1() {
    return getComponentManager().c1();
  }

  @Nullable
  @Override
  public Context getContext() {
    // With the parent context present the wrapper is always returned; without it, only if the flag
    // is true.
    if (super.getContext() == null && !parentContextUsable) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return xx.a_2.b(
      this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates views against the context from yx.f_2.c by cloning the inflater; the inflater from
    // super is not changed.
    return inflater.cloneInContext(
      yx.f_2.c(inflater, this));
  }

  /**
   * Returns the component manager, creating it once under {@code componentLock}.
   *
   * <p>Override {@link #createComponentManager()} instead to provide custom behavior.
   */
  public final yx.f_2 getComponentManager() {
    // Double-checked locking ensures createComponentManager is called at most once per instance.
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
   * Creates the component manager returned by {@link #getComponentManager()}.
   */
  protected yx.f_2 createComponentManager() {
    return new yx.f_2(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked before the cast and inject call, so injection is never retried.
      injected = true;
      ScheduleComponent component = (ScheduleComponent) c1();
      // The cast requires ay.d_2.a(this) to return a ScheduleFragment.
      ScheduleFragment scheduleFragment = ((ScheduleFragment) ay.d_2.a(this));
      component.inject(scheduleFragment);
    }
  }
}
