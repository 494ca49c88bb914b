/*
 * A person of an event as the signed-in user sees them on the person page: who they are and the
 * open requests and connection between the two.
 */
package person

data class EventPersonDetails(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val biography: String?,
    /** The person sent the user a request that is still open. */
    val hasReceivedRequest: Boolean,
    /** The user sent the person a request that is still open. */
    val hasSentRequest: Boolean,
    val isConnected: Boolean,
) {
    val fullName get() = "$firstName $lastName"
}
