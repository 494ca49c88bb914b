package uiresources

import com.dravono.apps.android.R

/** Strings of the app's notifications. */
object AppStrings {
    val defaultTitle = R.string.notification_default_title
    val defaultMessage = R.string.notification_default_message
}
