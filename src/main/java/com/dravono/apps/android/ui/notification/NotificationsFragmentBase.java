/*
 * Prepares a NotificationsFragment for injection when it attaches. Each onAttach overload first
 * calls initializeContext, which on the first call wraps super.getContext() with
 * FragmentComponentManager.createContextWrapper and stores
 * FragmentGetContextFix.isFragmentGetContextFixDisabled of it. Each then calls injectFragment,
 * which casts generatedComponent() to NotificationsFragmentInjector and injects the instance from
 * UnsafeCasts.unsafeCast(this) exactly once. getContext hands out the stored wrapper.
 * onGetLayoutInflater rebinds the inflater to the context from
 * FragmentComponentManager.createContextWrapper. generatedComponent() goes through a
 * FragmentComponentManager that getComponentManager builds lazily with double-checked locking.
 */
package com.dravono.apps.android.ui.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.feature.exhibitors.linked.BaseListFragment;
import com.dravono.apps.core.ui.base.list.ListState;
import com.dravono.apps.feature.exhibitors.linked.ListStateViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NotificationsFragmentBase<T, S extends ListState<T>, VM extends ListStateViewModel<S>> extends BaseListFragment<T, S, VM> implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Assigned only inside initializeContext and never cleared, so the first host context decides it
   * for the fragment's lifetime.
   */
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Lets getContext keep returning the wrapper once super.getContext() turns null, but only if
   * FragmentGetContextFix.isFragmentGetContextFixDisabled reported true on first attach.
   */
  private boolean hasFragmentContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach because the wrapper is still null. On a later attach it is true only
    // if FragmentComponentManager.findActivity of the stored wrapper is the same activity. The
    // message describes the mismatch case.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  private void initializeContext() {
    // The null test makes this idempotent, so getContext may call it after attach at no cost.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false (the state before any attach), this returns null.
    // Otherwise it ensures the wrapper exists and returns it instead of the raw context.
    if (super.getContext() == null && !hasFragmentContext) {
      return null;
    }

    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater but binds it to FragmentComponentManager.createContextWrapper's
    // context, so inflated views see that context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager for this.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Second null check inside componentLock stops two threads that both saw null from creating
      // separate managers.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This can be overridden.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the Fragment the first time it is attached.
   */
  protected void injectFragment() {
    if (!injected) {
      // Set before the cast, so the injection runs once per instance and is not retried after an
      // exception.
      injected = true;
      NotificationsFragmentInjector _injector =
          (NotificationsFragmentInjector) generatedComponent();

      _injector.inject((NotificationsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
