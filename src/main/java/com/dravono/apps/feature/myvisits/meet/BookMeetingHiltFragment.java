/*
 * Abstract MVI fragment base that fills a BookMeetingFragment's fields through the component
 * returned by generatedComponent(), at most once per instance. Each onAttach overload first builds a context
 * wrapper from the host context, then injects. getContext, the layout inflater and the view-model
 * factory all route through that wrapper or through helpers given this fragment. The component
 * manager is created lazily under a lock and cached in a volatile field.
 */
package com.dravono.apps.feature.myvisits.meet;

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

public abstract class BookMeetingHiltFragment<S, VM extends BaseViewModel<S>> extends
    BaseMviFragment<S, VM> implements GeneratedComponentManager {
  /**
   * Holds the wrapper made on first attach; the onAttach(Activity) check compares
   * FragmentComponentManager.findActivity of it with any later activity.
   */
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // super.onAttach runs first so super.getContext() is set when the wrapper is built, and the
    // wrapper exists before injection asks the manager for generatedComponent().
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  private void ensureComponentContext() {
    if (contextWrapper == null) {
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
    if (!injected) {
      // A component that does not implement BookMeetingFragmentInjector fails this cast with
      // ClassCastException, after injected is already true.
      injected = true;
      ((BookMeetingFragmentInjector) generatedComponent())
          .inject((BookMeetingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach both tests hold and null is returned; once super.getContext() is
    // null again, a true contextReady keeps returning the old wrapper.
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
