/*
 * Maps the framework's registration result, empty, loading, error and retry messages to their
 * string resource ids.
 */
package app.resources

import resources.R

/** The framework's strings, by resource id. */
object CoreStrings {
    val registrationResultMessage = R.string.core_registration_result_message
    val EMPTY_MESSAGE = R.string.core_empty_message
    val LOADING_MESSAGE = R.string.core_loading_message
    val ERROR_MESSAGE = R.string.core_error_message
    val RETRY_ACTION = R.string.core_retry_action
}
