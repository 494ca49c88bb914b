package notifications

/** An incoming video call: [id] names the call, [senderName] the caller, who is also the banner's title. */
data class CallNotification(
    val id: String,
    val senderName: String,
    override val message: String,
) : InAppNotification {
    override val title: String
        get() = senderName
}
