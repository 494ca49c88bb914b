package notificationhandling

import android.app.Activity
import notifications.InAppNotification

/** What a tap on an in-app notification (or its primary action) does. */
fun interface NotificationClickHandler {
    fun handle(activity: Activity, notification: InAppNotification)
}
