/*
 * Gives the meeting screen one-time injection on attach and a wrapped context. Each onAttach
 * overload builds contextWrapper once through FragmentComponentManager.createContextWrapper, then
 * calls inject(). inject() casts generatedComponent()'s object to MeetingFragmentInjector and
 * passes it UnsafeCasts.unsafeCast(this) cast to MeetingFragment. getContext() and the layout
 * inflater then use that wrapper.
 */
package com.dravono.apps.feature.meetings;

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

public abstract class MeetingBaseFragment<S, VM extends BaseViewModel<S>> extends
    BaseMviFragment<S, VM> implements GeneratedComponentManager {
  // Wrapped context, set up on first attach.
  private ContextWrapper contextWrapper;

  private boolean contextChecked;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  /**
   * Guards against a second injection, since inject() is reached from both onAttach overloads.
   */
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
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContext();
    inject();
  }

  private void ensureContext() {
    // The wrapper is built only once; later attaches keep the first one, which is why
    // onAttach(Activity) compares against it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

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

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MeetingFragmentInjector) generatedComponent()).injectMeetingFragment((MeetingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the superclass context is null and contextChecked is false, as
    // before the first attach.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses DefaultViewModelFactories.getFragmentFactory here, unlike the activities, which use
    // DefaultViewModelFactories.getActivityFactory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater gives inflated views the context from
    // FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
