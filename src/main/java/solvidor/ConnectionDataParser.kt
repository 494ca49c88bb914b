/* Reads who is behind a call connection from its data (see ConnectionData). */
package solvidor

import com.opentok.android.Connection
import com.dravono.apps.feature.chat.video.client.ConnectionData
import com.dravono.apps.feature.chat.video.client.ConnectionUser
import org.json.JSONObject

class ConnectionDataParser {
    fun parse(connection: Connection): ConnectionData {
        // Missing or malformed data gives a ConnectionData with both users null instead of an
        // exception.
        val json = runCatching { JSONObject(connection.data.orEmpty()) }.getOrNull() ?: return ConnectionData(null, null)
        // A key that is absent or not an object gives null. An object lacking an id or a name
        // makes getString throw, and that exception is not caught.
        fun user(key: String) = json.optJSONObject(key)?.let { ConnectionUser(it.getString("id"), it.getString("name")) }
        return ConnectionData(user("eventPerson"), user("channelUser"))
    }
}
