/* The own participant of a video call, as the call client publishes under its name. */
package gw

import com.dravono.apps.feature.chat.video.ChatParticipant

data class Participant(val id: String?, override val name: String) : ChatParticipant {
    fun displayName() = name
}
