/*
 * Base for the people fragment that injects itself when it attaches. Each onAttach overload builds
 * a wrapped context once and then calls inject. inject casts generatedComponent() to
 * PeopleFragmentInjector and passes this fragment, cast to PeopleFragment. The component manager is
 * created lazily under a lock and serves generatedComponent(), the view-model factory and the
 * layout inflater. getContext returns the wrapper rather than the plain parent context, and may
 * keep returning it after the parent context is gone.
 */
package com.dravono.apps.feature.myvisits.people;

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

public abstract class PeopleHiltFragment<T, S extends ScreenState<T>, VM extends ScreenViewModel<T, S>> extends MviBaseFragment<T, S, VM> implements GeneratedComponentManager {
  /**
   * Lazily built from the parent context; getContext returns this instead of super.getContext().
   */
  private ContextWrapper componentContext;
  /**
   * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled on the parent context when the
   * wrapper is built; when false, getContext follows the parent context back to null.
   */
  private boolean parentContextUsable;
  /**
   * volatile so a thread doing the unlocked read in getComponentManager never sees a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * One-shot flag, because onAttach(Context) and onAttach(Activity) both reach inject.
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
    ContextWrapper wrapper = componentContext;
    // The check passes on a first attach (no wrapper) or when
    // FragmentComponentManager.findActivity(wrapper) is the same activity instance; a different
    // activity fails it.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Built from super.getContext(), not this.getContext(), which would recurse back into this
      // method.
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
    // For example, with no parent context and the flag true, the code falls through and returns
    // the wrapper built earlier.
    if (super.getContext() == null && !parentContextUsable) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory from super to DefaultViewModelFactories.getFragmentFactory along
    // with this fragment, and returns that call's result.
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Clones the inflater into the inflater context built by the component manager.
   */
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
    // Outer check avoids locking on every call; inner check under componentLock keeps creation to
    // a single run.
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
    // Overriding this is the only way to change the manager, since getComponentManager is final.
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a throwing cast leaves the instance marked as injected.
      injected = true;
      PeopleFragmentInjector injector = (PeopleFragmentInjector) generatedComponent();
      // Succeeds only when UnsafeCasts.unsafeCast(this) yields a PeopleFragment.
      PeopleFragment peopleFragment = (PeopleFragment) UnsafeCasts.unsafeCast(this);
      injector.injectPeopleFragment(peopleFragment);
    }

  }
}
