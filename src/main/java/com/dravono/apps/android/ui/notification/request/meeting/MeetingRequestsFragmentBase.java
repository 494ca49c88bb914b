/*
 * Prepares a MeetingRequestsFragment for injection when it attaches. It is bounded to RequestsState
 * and RequestsViewModel types for BaseRequestsFragment. Both onAttach overloads call
 * initializeContext and then injectFragment. The first call to initializeContext wraps the host
 * context with FragmentComponentManager.createContextWrapper and records
 * FragmentGetContextFix.isFragmentGetContextFixDisabled of it. injectFragment casts
 * generatedComponent() to MeetingRequestsFragmentInjector once and injects the object from
 * UnsafeCasts.unsafeCast(this). getContext returns the stored wrapper, and onGetLayoutInflater
 * clones the inflater onto FragmentComponentManager.createContextWrapper's context.
 * generatedComponent() delegates to a lazily built FragmentComponentManager.
 */
package com.dravono.apps.android.ui.notification.request.meeting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import requests.BaseRequestsFragment;
import requests.RequestsState;
import requests.RequestsViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MeetingRequestsFragmentBase<S extends RequestsState<?>, VM extends RequestsViewModel<?, S>> extends BaseRequestsFragment<S, VM> implements GeneratedComponentManager {
  /**
   * Volatile because getComponentManager reads it outside componentLock on its fast path.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Built once in initializeContext and never reset, so a later attach reuses the first wrapper.
   */
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Stays false until initializeContext runs. When true, getContext returns the wrapper even
   * without a host context.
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
    // The check passes on first attach, when no wrapper exists yet, or when
    // FragmentComponentManager.findActivity of the stored wrapper equals this activity. Its message
    // covers attaching again with a different context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  private void initializeContext() {
    // Safe to call repeatedly: after the first call it returns without touching either field.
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
    // Example: before attach, both the host context and the flag are unset, so the result is null.
    // After attach, the caller receives the wrapper rather than super's context.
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
    // cloneInContext produces a copy tied to the context from
    // FragmentComponentManager.createContextWrapper, so this fragment's inflated views use it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager for this.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // The inner null check keeps racing threads from each creating a manager after both passed
      // the outer one.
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
      // Set before the cast and inject call, so injection happens at most once even if the
      // fragment reattaches or the cast fails.
      injected = true;
      MeetingRequestsFragmentInjector _injector =
          (MeetingRequestsFragmentInjector) generatedComponent();

      _injector.inject((MeetingRequestsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
