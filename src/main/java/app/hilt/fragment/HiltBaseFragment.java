/*
 * Base fragment that lazily creates one FragmentComponentManager, wraps the fragment's context,
 * and injects the fragment once when it is attached. Both onAttach overloads call super first,
 * then build the context wrapper, then inject, so the base context exists when the wrapper is
 * made. Injection casts the generated component to ChatDetailsInjector and the unwrapped fragment
 * to ChatDetailsFragment, so any other subclass fails there with a ClassCastException.
 */
package app.hilt.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseViewModel;
import com.dravono.apps.core.ui.base.BaseMviFragment;
import com.dravono.apps.feature.chat.chatroom.detail.live.ChatDetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<S, VM extends BaseViewModel<S>> extends BaseMviFragment<S, VM> implements GeneratedComponentManager {
    /**
     * Built once on first need and then reused; the flag below is recorded at the same moment and
     * lets getContext keep returning the wrapper.
     */
    private ContextWrapper contextWrapper;
    private boolean wasContextInjected = false;
    // Created lazily; accessed only via getComponentManager().
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    // Indicates whether the Hilt Fragment has been injected.
    private boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            wasContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * manager, and the lock ensures createComponentManager runs at most once.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager; subclasses may override it.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so that the second onAttach overload, which also calls this,
            // does not inject again.
            injected = true;
            ((ChatDetailsInjector) this.generatedComponent()).inject((ChatDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null once the base context is gone, unless the recorded flag is true, in which
        // case the earlier wrapper is still handed out.
        if ((super.getContext() != null) || wasContextInjected) {
            initContextWrapper();
            return contextWrapper;
        } else {
            return null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater, so the base inflater stays unchanged.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to another activity would keep its old wrapper, since
        // initContextWrapper never rebuilds it; this check rejects that case.
        Preconditions.checkState(
                contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }
}
