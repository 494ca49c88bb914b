/*
 * Gets the video fragment ready for injection when it attaches. Both onAttach overloads call
 * initializeContext(), which builds contextWrapper once from the base context. They then call
 * inject(), which at most once casts generatedComponent() to VisitVideoFragmentComponent and passes
 * the fragment to injectVisitVideoFragment. After that, getContext() and onGetLayoutInflater()
 * expose the wrapped context instead of the base one. The Activity overload also checks that a
 * reattach reuses the same activity, and componentManager() lazily builds the single
 * FragmentComponentManager behind generatedComponent().
 */
package com.dravono.apps.feature.myvisits.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import lce.MvvmLceFragment;
import lce.MvvmLceState;
import lce.MvvmLceViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/** Base of {@link VisitVideoFragment} that wraps its context and injects its dependencies on attach. */
public abstract class VisitVideoHiltFragment<T, S extends MvvmLceState<T>,
        VM extends MvvmLceViewModel<T, S>>
    extends MvvmLceFragment<T, S, VM> implements GeneratedComponentManager {
  /**
   * Volatile so the unlocked read in componentManager() never observes a partly constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the injection body runs once, even though both onAttach overloads call inject().
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On the first attach the wrapper is null and the check passes. On a later attach,
    // FragmentComponentManager.findActivity of the stored wrapper must be the same activity object,
    // or Preconditions.checkState gets false along with the retained-fragment message.
    ContextWrapper wrappedContext = this.contextWrapper;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  private void initializeContext() {
    // The wrapper and disableGetContext are set together only once, so both reflect the base
    // context seen the first time this runs.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no base context, null is returned unless disableGetContext is true. In that case the
    // stored wrapper is returned, or built if it never was.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
  /**
   * Null until the first attach or the first qualifying getContext() call; only initializeContext
   * assigns it.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context
   * at the moment the wrapper was built, and decides whether getContext() may answer without a base
   * context.
   */
  private boolean disableGetContext;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater is a clone bound to the context from
    // FragmentComponentManager.createContextWrapper, so views inflated for this fragment use that
    // context rather than the original inflater's.
    return original.cloneInContext(
        FragmentComponentManager.createContextWrapper(original, this));
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager componentManager() {
    // The first null check lets later calls skip the lock; the second, under the lock, keeps
    // racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    // Called at most once per instance, from componentManager() under the lock.
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag before injecting means a failed injection is not retried on the next
      // attach.
      injected = true;
      ((VisitVideoFragmentComponent) generatedComponent()).injectVisitVideoFragment(
          (VisitVideoFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
