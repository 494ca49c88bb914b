/*
 * Base for the product fragment that injects itself once it attaches. Both onAttach overloads build
 * a wrapped context once, then call inject. inject casts generatedComponent() to
 * ProductFragmentInjector and hands it this fragment, cast to ProductFragment. A component manager,
 * created lazily with double-checked locking, backs generatedComponent(), the view-model factory
 * and the layout inflater. getContext serves the wrapper, returning null only when the parent
 * context is gone and the flag recorded at build time is false.
 */
package com.dravono.apps.feature.myvisits.product;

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

public abstract class ProductHiltFragment<T, S extends ScreenState<T>, VM extends ScreenViewModel<T, S>> extends MviBaseFragment<T, S, VM> implements GeneratedComponentManager {
  /**
   * Holds the wrapper from FragmentComponentManager.createContextWrapper; it is set once and reused
   * for every later getContext call.
   */
  private ContextWrapper componentContext;
  /**
   * Computed from the parent context at wrapper-build time and never updated afterwards.
   */
  private boolean parentContextUsable;
  /**
   * volatile makes the double-checked creation in getComponentManager publish correctly across
   * threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  /**
   * Ensures the injector runs once, whichever onAttach overload fires first.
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
    // Passes when no wrapper exists, or when FragmentComponentManager.findActivity of the existing
    // wrapper is this very activity, compared by reference.
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Wrapper and flag are set together and only here, so they always describe the same parent
    // context.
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
    // Null is returned only when there is no parent context and the recorded flag is false.
    if (super.getContext() == null && !parentContextUsable) {
      return null;
    }
    // Covers a getContext call that arrives before either onAttach has built the wrapper.
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The result of DefaultViewModelFactories.getFragmentFactory, given this fragment and the
    // default factory, replaces the plain factory from super.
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
    // The unlocked check is cheap after creation; the locked recheck prevents a second manager
    // when two threads race.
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
      // Set before the casts, so an exception in them does not lead to a retry.
      injected = true;
      ProductFragmentInjector injector = (ProductFragmentInjector) generatedComponent();
      // Requires UnsafeCasts.unsafeCast(this) to return a ProductFragment, or a ClassCastException is thrown.
      ProductFragment productFragment = (ProductFragment) UnsafeCasts.unsafeCast(this);
      injector.injectProductFragment(productFragment);
    }

  }
}
