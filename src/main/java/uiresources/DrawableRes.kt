package uiresources

import com.dravono.apps.android.R

/** Images of the app's notifications. */
object DrawableRes {
    val notificationIcon = R.drawable.ic_notification
}
