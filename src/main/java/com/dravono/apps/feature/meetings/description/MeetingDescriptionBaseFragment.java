/*
 * Connects the meeting description fragment to Hilt. On attach it wraps the host context once,
 * then asks a lazily built component for a MeetingDescriptionInjector and injects the fragment,
 * cast to MeetingDescriptionFragment, at most once. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and the view-model factory goes through Hilt's fragment factory. The wrapper,
 * the component manager and the injected flag are per-instance state shared by all of these paths.
 */
package com.dravono.apps.feature.meetings.description;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravono.apps.core.ui.base.BaseMviFragment;
import com.dravono.apps.core.ui.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for lifecycle wrapper for the hilt-transformed form of com.dravono.apps.feature.meetings.description.MeetingDescriptionFragment
 */
public abstract class MeetingDescriptionBaseFragment<S, VM extends BaseViewModel<S>> extends BaseMviFragment<S, VM> implements GeneratedComponentManager {

    // Generated Component related fields below:
    private ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
     * built. While detached, getContext returns null unless this is true.
     */
    private boolean contextFixEnabled;

    // Created lazily by getComponentManager().
    private volatile FragmentComponentManager componentManager;

    /**
     * Private lock, so only this class can synchronize on it while creating the component manager.
     */
    private final Object componentLock = new Object();

    /**
     * Set before the injector runs and never reset. Repeated attach callbacks therefore inject
     * once, and an injection that throws is not retried.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // androidx Fragment's onAttach(Context) calls onAttach(Activity) when there is a host
        // activity, so by this point both of these calls may already have run and are then no-ops.
        initContextWrapper();
        injectFragment();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with this message when a wrapper kept from an earlier attach belongs to a
        // different activity, as happens when the same instance is attached to a new host. A null
        // wrapper means this is the first attach.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    /**
     * Builds the wrapper and reads the flag only once. Later calls, including those from
     * getContext, change neither.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because this class's getContext returns the wrapper itself.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // second check inside the lock stops two threads that both saw null from creating two
        // managers.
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
     * Creates the component manager. This method can be overridden to return a different component
     * manager if necessary.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected void injectFragment() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // MeetingDescriptionInjector.
            MeetingDescriptionInjector meetingdescriptionInject = (MeetingDescriptionInjector) generatedComponent();
            // Unchecked cast; the injector needs a MeetingDescriptionFragment, so this base must
            // only be extended by that class.
            MeetingDescriptionFragment meetingdescription = UnsafeCasts.unsafeCast(this);
            meetingdescriptionInject.injectMeetingDescriptionFragment(meetingdescription);
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With contextFixEnabled false this
        // returns null; with it true it returns the wrapper kept from the earlier attach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, so Hilt's factory receives it as
        // the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapper tied to this fragment
        // instead of the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
