/*
 * Base for the schedule fragment that injects itself when it attaches. Both onAttach overloads
 * build a wrapped context once and then run a single injection. That injection casts
 * generatedComponent() to ScheduleComponent and passes this fragment, cast to ScheduleFragment, to
 * its inject method. A lazily created component manager serves generatedComponent(), the view-model
 * factory and the layout inflater. getContext returns the wrapper instead of the parent context.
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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltScheduleFragment<T, S extends ScreenState<T>, VM extends ScreenViewModel<T, S>> extends MviBaseFragment<T, S, VM> implements GeneratedComponentManager {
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
  private volatile FragmentComponentManager componentManager;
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
    // Fails only when a wrapper exists and FragmentComponentManager.findActivity(wrapper) is a
    // different activity instance.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // The first call wins; both onAttach overloads and getContext funnel through this guard.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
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
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflates views against the context from FragmentComponentManager.createContextWrapper by
    // cloning the inflater; the inflater from super is not changed.
    return inflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, creating it once under {@code componentLock}.
   *
   * <p>Override {@link #createComponentManager()} instead to provide custom behavior.
   */
  public final FragmentComponentManager getComponentManager() {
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked before the cast and inject call, so injection is never retried.
      injected = true;
      ScheduleComponent component = (ScheduleComponent) generatedComponent();
      // The cast requires UnsafeCasts.unsafeCast(this) to return a ScheduleFragment.
      ScheduleFragment scheduleFragment = ((ScheduleFragment) UnsafeCasts.unsafeCast(this));
      component.inject(scheduleFragment);
    }
  }
}
