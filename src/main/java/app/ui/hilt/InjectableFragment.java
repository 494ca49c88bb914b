/*
 * Fragment base that ties injection to the fragment lifecycle. On attach it wraps the host context
 * through FragmentComponentManager and injects itself once through the Injector that the generated
 * component implements. The component manager is built lazily, at most once per fragment.
 * getContext and onGetLayoutInflater hand out the wrapped context, and
 * getDefaultViewModelProviderFactory sends view-model creation through DefaultViewModelFactories.
 * Both onAttach overloads set up the wrapper before injecting.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.BaseViewModelFragment;
import com.dravono.apps.core.ui.base.UiState;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment<S extends UiState, VM extends BaseViewModel<S>> extends BaseViewModelFragment<S, VM>
        implements GeneratedComponentManager
{
    /**
     * Built once, on the first initializeComponentContext call, and kept for later attaches.
     */
    private ContextWrapper componentContext;

    /**
     * When true, getContext still returns the wrapper after the host context is gone.
     */
    private boolean disableGetContext = false;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Never reset, so the fragment is injected at most once.
     */
    private boolean injected = false;

    private void initializeComponentContext()
    {
        if (componentContext == null)
        {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager()
    {
        // Double-checked locking: the volatile field lets this unlocked check see a fully built
        // manager, and the second check under componentLock keeps two threads from each creating
        // one.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager()
    {
        return new FragmentComponentManager(this);
    }

    protected void inject()
    {
        if (!injected)
        {
            // The flag is set before injecting, so a repeat call from the other onAttach overload
            // does nothing; a component that does not implement Injector throws ClassCastException
            // here.
            injected = true;
            Injector injector = (Injector) generatedComponent();
            injector.inject((InjectTarget) UnsafeCasts.unsafeCast(this));
        }
    }

    // Generated component methods
    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext()
    {
        // With no host context this returns null, unless the flag is set, in which case the stored
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContext)
        {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is cloned around a new wrapper of itself, so inflated views resolve
        // through the component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // An existing component context must belong to the activity being attached.
        ContextWrapper wrapper = componentContext;
        // A repeat attach to a different activity fails here, because the wrapper is kept rather
        // than rebuilt.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
