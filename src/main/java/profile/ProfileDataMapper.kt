package profile

import personmodel.Person

/** What the profile screen is opened with: the person and the event. */
data class ProfileData(val personId: String, val eventId: String, val displayName: String)

object ProfileDataMapper {
    fun map(person: Person): ProfileData =
        ProfileData(person.id, person.eventId, "${person.firstName} ${person.lastName}".trim())
}
