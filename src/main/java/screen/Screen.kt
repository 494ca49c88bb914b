/*
 * A screen as analytics names it.
 */
package screen

interface Screen {
    val name: String
}

/** The people list of an event: the id of what is shown, and the event. */
data class EventPeopleScreen(val id: String, val eventId: String) : Screen {
    override val name: String get() = "event_people/$id"
}

/** The people list of a community: the id of what is shown, and the id the list was opened with. */
data class CommunityPeopleScreen(val id: String, val eventId: String) : Screen {
    override val name: String get() = "community_people/$id"
}
