package notifications

/** A notification the app shows as a banner over the screen in front; [title] and [message] are its two lines. */
sealed interface InAppNotification {
    val title: String
    val message: String
}
