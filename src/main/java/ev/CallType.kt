/* The kind of video room, and how many participants may publish in it at once. */
package ev

enum class CallType(private val maxActivePublishers: Int) {
    VIDEO_CALL(25),
    ROUNDTABLE_VIDEO(25),
    ROUNDTABLE_AUDIO(25);

    fun getMaxActivePublishers() = maxActivePublishers
}
