package notifications

/** A notification pushed by the backend: [icon] is an image address, [deeplink] the link its tap opens. */
data class NotificationPayload(
    val id: String,
    override val title: String,
    override val message: String,
    val icon: String?,
    val deeplink: String?,
) : InAppNotification
