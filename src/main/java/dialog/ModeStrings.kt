package dialog

import androidx.annotation.StringRes
import resources.R

/** The texts of the registration-mode dialog that differ for an event's administrator. */
object ModeStrings {
    /** The dialog's title. */
    @StringRes
    fun titleRes(isAdmin: Boolean): Int =
        if (isAdmin) R.string.core_event_registration_mode_title_admin else R.string.core_event_registration_mode_title

    /** The dialog's button text: what the user is asked to do. */
    @StringRes
    fun messageRes(isAdmin: Boolean): Int =
        if (isAdmin) R.string.core_event_registration_mode_action_admin else R.string.core_event_registration_mode_action
}
