package eventmodel

import com.dravono.apps.core.data.model.event.registration.EventRegistrationType

/** An event as its registration is resolved: who the user is there and how the event takes registrations. */
data class Event(
    val id: String,
    val isAdmin: Boolean,
    val registrationType: EventRegistrationType?,
    val slug: String?,
    val registrationExternalUrl: String?,
)
