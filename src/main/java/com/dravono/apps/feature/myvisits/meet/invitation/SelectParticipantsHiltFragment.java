/*
 * Abstract MVI fragment base that fills a SelectParticipantsFragment's fields once, through the
 * component returned by generatedComponent(), when it is attached. Both onAttach overloads build
 * the context wrapper before injecting, because the component manager works from this fragment and
 * its context. getContext hands back the wrapper, and the layout inflater is cloned into a context
 * from FragmentComponentManager.createContextWrapper. The component manager is shared, lazily
 * created state guarded by componentLock.
 */
package com.dravono.apps.feature.myvisits.meet.invitation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.dravono.apps.core.ui.base.BaseMviFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelectParticipantsHiltFragment<S, VM extends BaseViewModel<S>> extends
    BaseMviFragment<S, VM> implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * Double-checked locking: the unlocked read skips the lock once set, and the second read inside
   * componentLock stops two threads that both saw null from each creating a manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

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
    // The condition holds on the first attach, when contextWrapper is null, or when the stored
    // wrapper leads back through FragmentComponentManager.findActivity to this same activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  private void ensureComponentContext() {
    if (contextWrapper == null) {
      // Runs only while contextWrapper is null, so a later attach to another host keeps the first
      // wrapper and contextReady value.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
    // Cast fails with ClassCastException if the component lacks
    // SelectParticipantsFragmentInjector; injected stays true either way.
    if (!injected) {
      injected = true;
      ((SelectParticipantsFragmentInjector) generatedComponent())
          .inject((SelectParticipantsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach; after that, a true contextReady keeps returning the
    // stored wrapper even when super.getContext() is null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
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
