/*
 * Abstract fragment base that, on attach, wraps the host context once and then fills the concrete
 * ExhibitorFragment's fields once through the component returned by generatedComponent(). Both
 * onAttach overloads run the same two steps, context first and injection second. getContext and the
 * cloned layout inflater hand out the stored wrapper. The component manager is created lazily under
 * componentLock, so every caller shares one instance.
 */
package com.dravono.apps.feature.myvisits.exhibitor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<T, S extends mvi.ScreenState<T>, VM extends mvi.ScreenViewModel<T, S>> extends
    mvi.MviBaseFragment<T, S, VM> implements GeneratedComponentManager {
  /**
   * Built from super.getContext() on the first attach and never replaced, so a later attach keeps
   * the first wrapper.
   */
  private ContextWrapper baseContext;

  /**
   * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is built;
   * getContext returns null only when this is false and super has no context.
   */
  private boolean contextReady;

  /**
   * Volatile so the unlocked first check in getComponentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the inject call, so a repeated attach, or a first injection that threw, never runs
   * inject again.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, when no wrapper exists yet, or when
    // FragmentComponentManager.findActivity of the stored wrapper is this same activity.
    Preconditions.checkState(
        baseContext == null
            || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  private void ensureComponentContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component managing injection in this Fragment.
   */
  public final FragmentComponentManager getComponentManager() {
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
   * Creates a Fragment component manager.  Override to return a custom implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Injects this fragment's members only once.
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ExhibitorFragmentComponent) generatedComponent())
          .inject((ExhibitorFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
