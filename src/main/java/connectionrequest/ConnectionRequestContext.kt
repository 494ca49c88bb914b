/*
 * Where a connection request was sent from: the event or the community whose people list the user
 * found the person in.
 */
package connectionrequest

class ConnectionRequestContext(val eventId: String? = null, val communityId: String? = null)
