/*
 * Base for a screen fragment that injects itself when it attaches. Each onAttach overload builds a
 * wrapped context once and then runs a one-time injection. That injection casts the object from
 * generatedComponent() to MeetingComponent and passes this fragment, cast to MeetingFragment, to
 * its inject method. The component manager is created lazily, and generatedComponent(), the
 * view-model factory and the layout inflater all reach it through getComponentManager. getContext
 * hands out the wrapped context instead of the plain parent context.
 */
package com.dravono.apps.feature.myvisits.meet.meeting;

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

public abstract class HiltMeetingFragment<T, S extends ScreenState<T>, VM extends ScreenViewModel<T, S>> extends MviBaseFragment<T, S, VM> implements GeneratedComponentManager {
  /**
   * Built once from the parent context by ensureContextWrapper and returned by getContext; it
   * stays null until the first attach or getContext call.
   */
  private ContextWrapper componentContext;
  /**
   * Recorded together with componentContext; when true, getContext keeps returning the wrapper
   * even after super.getContext() has become null.
   */
  private boolean parentContextUsable;
  /**
   * volatile so the unlocked first read in getComponentManager sees a fully constructed manager
   * created on another thread.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Keeps injection to one run per instance, even though both onAttach overloads call inject.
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
    // Passes when no wrapper exists yet, or when FragmentComponentManager.findActivity applied to
    // the existing wrapper returns this same activity instance, compared by reference.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    // Builds the wrapper before inject runs, so getContext already returns it during and after
    // injection.
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Only the first call builds, so a later attach reuses the old wrapper; that is why
    // onAttach(Activity) checks it against the new activity.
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
    // Returns null only with no parent context and the flag false; after a detach with the flag
    // true, the earlier wrapper is still returned.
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
    return inflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, creating it once under {@code componentLock}.
   *
   * <p>Override {@link #createComponentManager()} instead to provide custom behavior.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the outer read skips the lock once the manager exists, and the inner
    // read stops two threads from both creating one.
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
      // The flag is set before the casts and the inject call, so injection is attempted at most
      // once even if one of them throws.
      injected = true;
      MeetingComponent component = (MeetingComponent) generatedComponent();
      // The cast succeeds only when UnsafeCasts.unsafeCast(this) returns a MeetingFragment; otherwise a
      // ClassCastException is thrown.
      MeetingFragment meetingFragment = ((MeetingFragment) UnsafeCasts.unsafeCast(this));
      component.inject(meetingFragment);
    }
  }
}
