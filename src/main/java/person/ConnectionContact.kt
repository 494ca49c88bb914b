/*
 * A contact the user saved (from a business card), as the server stored it.
 */
package person

data class ConnectionContact(
    val id: String,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val createdAt: String?,
)
