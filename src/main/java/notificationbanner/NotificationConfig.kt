package notificationbanner

/** What a banner shows: two lines of text, up to two buttons, and how long it stays. */
data class NotificationConfig(
    val title: String,
    val subtitle: String,
    val actions: NotificationActions,
    val duration: NotificationDuration,
)

/** A banner's buttons; a null action has no button. */
data class NotificationActions(
    val primary: NotificationAction?,
    val secondary: NotificationAction?,
)

/** A banner button: its [label], and what a tap does before the banner closes. */
class NotificationAction(
    val label: String,
    val onClick: () -> Unit,
)

/** How long a banner stays on screen. */
sealed interface NotificationDuration {
    /** Until the user taps it or one of its buttons. */
    data object Indefinite : NotificationDuration

    /** [millis] milliseconds after it is shown, unless the user closes it sooner. */
    data class Timed(val millis: Long) : NotificationDuration
}
