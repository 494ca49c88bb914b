package uiresources

import com.dravono.apps.android.R

/** Colours of the app's notifications. */
object ColorRes {
    val accent = R.color.notification_accent
}
