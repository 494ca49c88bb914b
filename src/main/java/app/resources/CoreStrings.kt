package app.resources

import resources.R

/** The framework's strings, by resource id. */
object CoreStrings {
    val registrationResultMessage = R.string.core_registration_result_message
    val EMPTY_MESSAGE = R.string.core_empty_message
}
