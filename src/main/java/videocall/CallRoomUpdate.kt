package videocall

/** An update of a video-call room from the chat backend; [callRoomInfo] is null when the update carries no room. */
class CallRoomUpdate(private val callRoomInfo: CallRoomInfo?) {
    fun callRoomInfo(): CallRoomInfo? = callRoomInfo
}

/** A video-call room; [callerInfo] is null when the caller is unknown. */
class CallRoomInfo(private val callerInfo: CallerInfo?) {
    fun callerInfo(): CallerInfo? = callerInfo
}

/** Who started a call. */
class CallerInfo(private val id: String, private val name: String) {
    fun id(): String = id

    fun name(): String = name
}
