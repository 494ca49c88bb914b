/*
 * A person of the people list: their ids, type (visitor, exhibitor ...), what the card shows and
 * their presence.
 */
package person

import app.people.OnlineStatus

data class EventPerson(
    val personId: String?,
    val userId: String?,
    val type: String?,
    val data: PersonData,
    val status: OnlineStatus,
) {
    /** True when id is this person's event-person id or user id. */
    fun hasIdentifier(id: String): Boolean = personId == id || userId == id

    fun withStatus(status: OnlineStatus): EventPerson = copy(status = status)
}
