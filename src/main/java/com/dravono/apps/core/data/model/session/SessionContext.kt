/*
 * A session of an event's programme as a list shows it, and the context it is shown in.
 */
package com.dravono.apps.core.data.model.session

import java.time.OffsetDateTime

data class Session(
    val id: String,
    val title: String,
    val beginsAt: OffsetDateTime,
    val endsAt: OffsetDateTime?,
    val isBookmarked: Boolean,
)

sealed class SessionContext {
    abstract val session: Session

    data class Event(val eventId: String, override val session: Session) : SessionContext()
}
