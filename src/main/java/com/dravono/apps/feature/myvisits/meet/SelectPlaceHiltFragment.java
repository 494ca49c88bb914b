/*
 * Abstract SimpleActivity subclass that, on attach, wraps the host context once and injects the
 * concrete SelectPlaceFragment's fields once, using the component returned by generatedComponent().
 * The wrapper is built before injection in both onAttach overloads, so the component manager,
 * created lazily with double-checked locking, always sees it. getContext returns that wrapper, and
 * the layout inflater and default view-model factory are routed through helpers that receive this
 * instance.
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

import com.dravono.apps.core.ui.base.SimpleActivity;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelectPlaceHiltFragment extends SimpleActivity implements
    GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  private boolean contextReady;

  /**
   * Volatile, so the unlocked read in getComponentManager sees a fully built manager once any
   * thread has stored it.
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
      // Read from super.getContext() at the same moment as the wrapper; later attaches do not
      // refresh it.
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

  // Injects this fragment's members only once.
  protected void injectIfNeeded() {
    if (!injected) {
      // Marked done first, so a failure inside inject leaves the fragment uninjected for good
      // instead of retrying.
      injected = true;
      ((SelectPlaceFragmentInjector) generatedComponent()).inject(
          (SelectPlaceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the default factory to DefaultViewModelFactories.getFragmentFactory; the fragment bases
    // here use getFragmentFactory, while the activity base uses getActivityFactory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but takes its context from
    // FragmentComponentManager.createContextWrapper, so views inflated through it see that context
    // instead of the one super returned.
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
