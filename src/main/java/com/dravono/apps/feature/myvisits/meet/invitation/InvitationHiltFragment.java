/*
 * Abstract state-fragment base, for states carrying an error message, that injects the concrete
 * InvitationFragment's fields once through the component returned by generatedComponent(). On either onAttach
 * overload it first wraps the host context, then injects, and the injected flag turns every later
 * call into a no-op. getContext, the cloned layout inflater and the wrapped view-model factory all
 * depend on that wrapper or on helpers given this fragment. The component manager is built lazily
 * under componentLock.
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

import com.dravono.apps.core.ui.base.BaseStateFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.HasErrorMessage;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InvitationHiltFragment<S extends HasErrorMessage, VM extends BaseViewModel<S>> extends
    BaseStateFragment<S, VM> implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;

  /**
   * Set alongside the wrapper from FragmentGetContextFix.isFragmentGetContextFixDisabled; decides
   * whether getContext may return null when super has no context.
   */
  private boolean contextReady;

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
    // Both overloads can run; the null test lets the first pass, and after that only an activity
    // that FragmentComponentManager.findActivity of the stored wrapper returns satisfies the condition.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  private void ensureComponentContext() {
    // Guarded so only the first call builds the wrapper; getContext also calls this, so reading
    // the context before onAttach can build it from whatever super returns.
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
    // Flag is set before inject, so re-entry during injection or a thrown exception still leaves
    // it true and injection is not retried.
    if (!injected) {
      injected = true;
      ((InvitationFragmentInjector) generatedComponent()).inject(
          (InvitationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Both false before attach: super has no context and contextReady keeps its default, so null
    // is returned.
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
