/*
 * A person of an event, as the profile screen opens it.
 */
package personmodel

data class Person(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val eventId: String
)
