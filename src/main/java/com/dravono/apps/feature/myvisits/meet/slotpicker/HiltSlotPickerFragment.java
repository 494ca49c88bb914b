/*
 * Base for the slot picker fragment that injects itself on attach. Both onAttach overloads build a
 * wrapped context once and then run a single injection. That injection casts generatedComponent() to
 * SelectSlotFragmentInjector and hands it this fragment, cast to SelectSlotFragment. A lazily
 * created component manager backs generatedComponent(), and the overridden getContext, view-model factory and
 * layout inflater all route through this fragment's wrapper or manager. The two onAttach paths
 * differ only in the activity check.
 */
package com.dravono.apps.feature.myvisits.meet.slotpicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMviFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSlotPickerFragment<S, VM extends BaseViewModel<S>> extends BaseMviFragment<S, VM> implements GeneratedComponentManager {
  /**
   * Created on the first attach or getContext call from super.getContext() and this fragment; it
   * is never replaced afterwards.
   */
  private ContextWrapper componentContext;
  /**
   * Captured at the same moment as the wrapper; it decides whether getContext may keep returning
   * the wrapper once the parent context is gone.
   */
  private boolean parentContextUsable;
  /**
   * volatile is required for the double-checked creation in getComponentManager to publish the
   * manager safely across threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  /**
   * Stops the second onAttach overload, or a re-attach, from injecting a second time.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A non-null wrapper here means an earlier attach happened; the check passes only if
    // FragmentComponentManager.findActivity(wrapper) is this exact activity object.
    ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
      wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    // Guard makes the method idempotent: repeated attaches and getContext calls all share the
    // first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      parentContextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Nullable
  @Override
  public Context getContext() {
    // Null is returned only when both the parent context is null and the recorded flag is false.
    if (super.getContext() == null && !parentContextUsable) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super is passed to DefaultViewModelFactories.getFragmentFactory with this
    // fragment, and that call's result is used instead of the plain factory.
    return DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext returns a new inflater bound to the context from
    // FragmentComponentManager.createContextWrapper; the inflater from super is left unchanged.
    return inflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager, creating it once under {@code componentLock}.
   *
   * <p>Override {@link #createComponentManager()} instead to provide custom behavior.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check under the lock ensures createComponentManager runs at most once
        // per fragment instance.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager returned by {@link #getComponentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked done before the cast and call, so a failing cast is not retried on the next attach.
      injected = true;
      SelectSlotFragmentInjector component = ((SelectSlotFragmentInjector) generatedComponent());
      // Injection requires the concrete object from UnsafeCasts.unsafeCast(this) to be a SelectSlotFragment.
      SelectSlotFragment selectSlotFragment = ((SelectSlotFragment) UnsafeCasts.unsafeCast(this));
      component.injectSelectSlotFragment(selectSlotFragment);
    }

  }
}
