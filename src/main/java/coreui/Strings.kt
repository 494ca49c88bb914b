package coreui

import com.dravono.apps.android.R

/** Strings of the shared screen framework. */
object Strings {
    val callPrimaryActionLabel = R.string.call_primary_action_label
    val callSecondaryActionLabel = R.string.call_secondary_action_label
}
