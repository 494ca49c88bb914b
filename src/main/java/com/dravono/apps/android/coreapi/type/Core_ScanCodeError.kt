/*
 * Maps scan-error strings to enum constants; the EnumType and knownEntries list three codes,
 * leaving out the UNKNOWN__ fallback.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_ScanCodeError(
        val rawValue: String) {
  CODE_NOT_FOUND("CODE_NOT_FOUND"),
  FEATURE_NOT_ALLOWED("FEATURE_NOT_ALLOWED"),
  USER_NOT_IN_EVENT("USER_NOT_IN_EVENT"),
  UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Core_ScanCodeError", listOf("CODE_NOT_FOUND", "FEATURE_NOT_ALLOWED", "USER_NOT_IN_EVENT"))

            val knownEntries: List<Core_ScanCodeError>
                get() = listOf(CODE_NOT_FOUND, FEATURE_NOT_ALLOWED, USER_NOT_IN_EVENT)

            fun knownValues(): Array<Core_ScanCodeError> = knownEntries.toTypedArray()

            /**
             * Searches entries, which include UNKNOWN__, for an exact rawValue match; for example,
             * "CODE_NOT_FOUND" gives CODE_NOT_FOUND while "code_not_found" gives UNKNOWN__.
             */
            fun safeValueOf(rawValue: String): Core_ScanCodeError = Core_ScanCodeError.entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    }
}
