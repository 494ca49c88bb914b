/*
 * Injection base for ZenriMexFragment, layered on BaseFragment. Attaching wraps the host context
 * in a FragmentComponentManager wrapper and injects the fragment once through ZenriMexInjector.
 * The component manager is created lazily under a lock. getContext and onGetLayoutInflater expose
 * the wrapped context, and view-model creation goes through DefaultViewModelFactories. Both
 * onAttach overloads build the wrapper before injecting.
 */
package zenrimex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMviFragment;
import com.dravono.apps.feature.scan.card.crop.ZenriMexFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ZenriMexBaseFragment extends BaseMviFragment implements GeneratedComponentManager {
  /**
   * Stays null until the first initializeComponentContext call, then is reused on every later
   * attach.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with the wrapper; when true, getContext keeps returning
   * the wrapper after detachment.
   */
  private boolean disableGetContext = false;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set once and never cleared, so reattaching does not inject again.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Get the ComponentManager for this Fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // The volatile read skips the lock once the manager exists; the re-check inside componentLock
    // keeps concurrent callers from creating two.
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
   * Creates the ComponentManager for this Fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting so that the second onAttach path returns at once; the component
      // must implement ZenriMexInjector and this must be a ZenriMexFragment, or the casts fail.
      injected = true;

      ZenriMexInjector injector = (ZenriMexInjector) generatedComponent();
      ZenriMexFragment zenriMexFragment = UnsafeCasts.unsafeCast(this);
      injector.inject(zenriMexFragment);
    }
  }
  // Generated component methods

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without a host context, null is returned unless the flag is set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater itself, so views inflated here see the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An existing component context must belong to the activity being attached.
    ContextWrapper wrapper = componentContext;
    // checkState throws if an existing wrapper belongs to another activity, since the wrapper is
    // never rebuilt.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
