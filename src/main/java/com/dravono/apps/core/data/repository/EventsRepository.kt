package com.dravono.apps.core.data.repository

import eventmodel.Event
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The events the user can see, each as the list of events that last loaded it (how its registration
 * is resolved), and the events whose registration page came back, which those lists reload.
 */
class EventsRepository {

    private val events = ConcurrentHashMap<String, Event>()

    /** The ids of the events whose registration page came back (BaseViewModel.onEventResult). */
    val registrationResults = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** A list of events loaded [events]. */
    fun keep(events: List<Event>) = events.forEach { this.events[it.id] = it }

    /** The event [eventId] as a list last loaded it; null when none did. */
    fun event(eventId: String): Event? = events[eventId]
}
