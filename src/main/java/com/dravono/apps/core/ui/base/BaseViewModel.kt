package com.dravono.apps.core.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.registration.RegistrationAction
import app.registration.RegistrationActionResolver
import timber.log.Timber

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

    /** The event registration screen came back for [eventId]: the screens that show events reload it (EventsRepository). */
    open fun onEventResult(eventId: String) {
        dependencies.eventsRepository.registrationResults.tryEmit(eventId)
    }

    /** The user confirmed the access-denied prompt of [eventId]. */
    open fun onAccessDenied(eventId: String) {
        mutableEvents.value = ViewEvent.ShowAccessDeniedPrompt(eventId)
    }

    /** The user chose to register to [eventId], an event a screen listed: its registration starts as the event takes it. */
    open fun onRegister(eventId: String) {
        val mode = when (val action = dependencies.eventsRepository.event(eventId)?.let(RegistrationActionResolver()::resolve)) {
            is RegistrationAction.Slug -> NavigationMode.RegisterWithEventUrl(eventId, action.slug)
            is RegistrationAction.External -> NavigationMode.RegisterWithExternalUrl(eventId, action.url)
            // an administrator's and an in-app sign-up have no screen in the app
            else -> return Timber.w("No registration to start for event %s: %s", eventId, action)
        }
        mutableEvents.value = ViewEvent.StartRegistrationProcess(mode)
    }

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
