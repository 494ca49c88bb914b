/*
 * Turns a listed person's basic info into the event person the profile opens, or into the data of
 * a person card.
 */
package personconverter

import app.people.BasicPersonInfo
import personmodel.Person
import personmodel.SimplePersonData

class EventPersonConverter {

    fun toPerson(info: BasicPersonInfo, eventId: String): Person =
        Person(info.id, info.userId, info.firstName, info.lastName, info.jobTitle, info.organization, info.photoUrl, eventId)

    /** The subtitle joins job title and organization, e.g. "Engineer, Brightline"; null when both are missing. */
    fun toSimplePersonData(info: BasicPersonInfo): SimplePersonData =
        SimplePersonData(
            id = info.id,
            name = "${info.firstName} ${info.lastName}".trim(),
            subtitle = listOfNotNull(info.jobTitle, info.organization).filter { it.isNotBlank() }
                .joinToString(", ").ifEmpty { null },
            photoUrl = info.photoUrl,
        )
}
