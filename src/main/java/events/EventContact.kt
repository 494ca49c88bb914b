/*
 * A person the user is connected with at an event, as the event's contacts list shows them.
 */
package events

data class EventContact(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val eventId: String?,
    val connectedAt: String?
)
