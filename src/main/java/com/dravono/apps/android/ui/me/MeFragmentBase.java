/*
 * Prepares a MeFragment for injection when it attaches. Both onAttach overloads call
 * initializeContext and then injectFragment. On the first attach, initializeContext wraps the host
 * context with FragmentComponentManager.createContextWrapper and records
 * FragmentGetContextFix.isFragmentGetContextFixDisabled of it. injectFragment casts
 * generatedComponent() to MeFragmentInjector once and injects the MeFragment from
 * UnsafeCasts.unsafeCast(this). getContext then returns the stored wrapper. onGetLayoutInflater
 * clones the inflater onto the context from FragmentComponentManager.createContextWrapper.
 * generatedComponent() delegates to a FragmentComponentManager created lazily under componentLock.
 */
package com.dravono.apps.android.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMviFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MeFragmentBase<S, VM extends BaseViewModel<S>> extends BaseMviFragment<S, VM> implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Created on first attach and never cleared, so every later getContext returns this same
   * wrapper.
   */
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * False by default. Once set true, getContext keeps returning the wrapper even after
   * super.getContext() is null.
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
    // The condition holds on the first attach, when there is no wrapper yet, or when
    // FragmentComponentManager.findActivity of the stored wrapper is this same activity. The
    // message names the case of attaching again with a different context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  private void initializeContext() {
    // The guard makes repeated calls from both onAttach overloads and getContext harmless.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasFragmentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Returns the component manager for this.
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
      // Never reset, so reattaching the fragment does not inject again. Because it is set before
      // the cast, a failed cast is not retried.
      injected = true;
      MeFragmentInjector _injector =
          (MeFragmentInjector) generatedComponent();

      _injector.inject((MeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: before any attach, super.getContext() is null and the flag is false, so this
    // returns null rather than building a wrapper from a null context. After attach, callers get
    // the wrapper, not the raw host context.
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
    // cloneInContext returns a copy bound to the context from
    // FragmentComponentManager.createContextWrapper, so views inflated by this fragment use that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
