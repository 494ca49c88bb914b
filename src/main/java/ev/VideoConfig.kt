/*
 * What a video call connects with: the video service's key, session and token, the kind of room
 * and whether its stage is moderated.
 */
package ev

class VideoConfig(
    private val apiKey: String,
    private val sessionId: String,
    private val token: String,
    private val callType: CallType,
    val isModeratedStage: Boolean = false
) {
    fun apiKey() = apiKey
    fun sessionId() = sessionId
    fun token() = token
    fun callType() = callType
}
