/*
 * The rows of a people list: people and the placeholder rows shown while a page loads.
 */
package listitem

import person.EventPerson

interface ListItem {
    val id: String
}

/** Which part of the list a person was shown in. */
enum class ListType { DEFAULT, RECOMMENDED }

data class PersonEntry(val person: EventPerson, val listType: ListType)

data class PersonItem(val entry: PersonEntry) : ListItem {
    override val id: String get() = entry.person.personId ?: entry.person.userId.orEmpty()
}

object PlaceholderItem : ListItem {
    override val id: String = "placeholder"
}
