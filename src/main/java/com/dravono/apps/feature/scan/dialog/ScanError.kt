/*
 * Lists the scan failures the error screen can show, and pairs each one with a title string
 * resource and a message string resource that the fragment reads when it renders.
 */
package com.dravono.apps.feature.scan.dialog

import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.dravono.apps.core.ui.base.R

@Keep
enum class ScanError(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int
) {
    CODE_NOT_FOUND(R.string.scan_error_code_not_found_title, R.string.scan_error_code_not_found_message),
    USER_NOT_IN_EVENT(R.string.scan_error_user_not_in_event_title, R.string.scan_error_user_not_in_event_message),
    FEATURE_NOT_ALLOWED(R.string.scan_error_feature_not_allowed_title, R.string.scan_error_feature_not_allowed_message),
    NO_MATCHING(R.string.scan_error_no_matching_title, R.string.scan_error_no_matching_message),
}
