/*
 * A connection of the user at an event, as ConnectionsRepository.observeConnections pages them: the
 * person's user id and name. The meetings' participant picker, its caller, adds what it reads.
 */
package connection

data class Connection2(val userId: String, val firstName: String, val lastName: String)
