/*
 * Maps a presence feed's status to the person's online status; other values are unknown.
 */
package person

import app.people.OnlineStatus

object PersonStatusMapper {
    fun map(status: String): OnlineStatus = when (status) {
        "ONLINE" -> OnlineStatus.ONLINE
        "OFFLINE" -> OnlineStatus.OFFLINE
        else -> OnlineStatus.UNKNOWN
    }
}
