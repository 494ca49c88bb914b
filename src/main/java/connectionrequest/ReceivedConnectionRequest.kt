/*
 * A connection request sent to the signed-in user that is still open: its id (to accept or decline
 * it), its sender and their message.
 */
package connectionrequest

data class ReceivedConnectionRequest(
    val id: String,
    val senderUserId: String,
    val senderName: String,
    val message: String?,
    val eventId: String?,
)
