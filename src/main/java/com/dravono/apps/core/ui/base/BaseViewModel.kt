package com.dravono.apps.core.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: the screen observes [state] and the one-off [events].
 * [initialize] runs once, when the screen first takes the view model.
 */
abstract class BaseViewModel<S : Any>(protected val dependencies: ViewModelDependencies) : ViewModel() {

    protected val mutableState = MutableLiveData<S>()
    protected val mutableEvents = MutableLiveData<ViewEvent>()

    val state: LiveData<S> get() = mutableState
    val events: LiveData<ViewEvent> get() = mutableEvents

    open fun initialize() {}

    /** The event registration screen came back for [eventId]: a screen that shows events reloads it. */
    open fun onEventResult(eventId: String) {}

    /** The user confirmed the access-denied prompt of [eventId]. */
    open fun onAccessDenied(eventId: String) {
        mutableEvents.value = ViewEvent.ShowAccessDeniedPrompt(eventId)
    }

    /** The user chose to register to [eventId]: a screen that shows events starts its registration. */
    open fun onRegister(eventId: String) {}

    /** The state the screen was last given; only after the first [setState]. */
    open val currentState: S get() = checkNotNull(mutableState.value) { "no state before initialize" }

    /** The text shown for a failure. */
    protected val errorMessageProvider = ErrorMessageProvider()

    /** Gives the screen [newState] (main thread). */
    protected fun setState(newState: S) {
        mutableState.value = newState
    }

    /** The screen took the view model for the first time (video call). */
    open fun onInitialize() {}

    /** The screen's lifecycle moved from [previous] to [current]. */
    open fun onLifecycleChanged(previous: lifecycle.LifecycleState, current: lifecycle.LifecycleState) {}

    /** Whether the screen offers to try again after an error. */
    open fun canRetry(): Boolean = false

    /** The screen is ready for the view model to load (exhibitor page: once, when it is first shown). */
    open fun onStart() {}
}
