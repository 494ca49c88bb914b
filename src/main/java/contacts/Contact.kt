/*
 * A contact the user saved (a bookmark): a person's card kept in the user's contacts list.
 */
package contacts

data class Contact(
    val id: String,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val createdAt: String?
)
