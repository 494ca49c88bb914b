/*
 * Gets the people carousel fragment ready for injection when it attaches. Each onAttach overload
 * builds the wrapped context once through initializeContext() and then calls inject(). inject() at
 * most once casts generatedComponent() to PeopleFragmentComponent and passes the fragment to
 * injectPeopleCarouselFragment. getContext() and onGetLayoutInflater() then hand out the wrapped
 * context. The Activity overload checks that any existing wrapper belongs to the same activity,
 * and componentManager() lazily creates the single FragmentComponentManager behind generatedComponent().
 */
package com.dravono.apps.feature.people;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.dravono.apps.core.ui.base.carousel.BaseSubItem;
import com.dravono.apps.core.ui.base.carousel.ToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Base of {@link PeopleCarouselFragment} that wraps its context and injects its dependencies on attach. */
public abstract class PeopleCarouselHiltFragment<T extends BaseSubItem<?, ?>> extends
        ToolbarFragment<T> implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked check in componentManager() cannot see a half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(), and this flag limits the injection body to one run.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A null wrapper means this is the first attach, so the check passes. Otherwise,
    // FragmentComponentManager.findActivity of the stored wrapper must be this exact activity, or
    // Preconditions.checkState receives false with the retained-fragment message.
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
    // Once the wrapper exists this does nothing, so later calls keep the wrapper and flag from the
    // first base context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the manager is still null; the inner check stops a second
      // creation by a thread that was waiting.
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
    // Invoked once per instance, under the lock, by componentManager().
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so neither a second attach nor a failed first injection triggers
      // another attempt.
      injected = true;
      ((PeopleFragmentComponent) generatedComponent()).injectPeopleCarouselFragment(
          (PeopleCarouselFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Each call goes through componentManager(), so the first call may be what creates the
    // manager.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A missing base context yields null unless disableGetContext is true. Then the wrapper is
    // returned, and built first if it was never set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    // Hands out DefaultViewModelFactories.getFragmentFactory's result for this fragment and the
    // default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }
  /**
   * Assigned only in initializeContext; null before the first attach or qualifying getContext()
   * call.
   */
  private ContextWrapper contextWrapper;

  /**
   * Captured from FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context when
   * the wrapper was built, and read by getContext() when there is no base context.
   */
  private boolean disableGetContext;

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Cloning binds the inflater to the context from FragmentComponentManager.createContextWrapper,
    // so views inflated for this fragment get that context.
    return original.cloneInContext(
        FragmentComponentManager.createContextWrapper(original, this));
  }
}
