/*
 * Maps the exact wire strings for message suggestion kinds to enum constants and exposes their
 * schema descriptor. UNKNOWN__ absorbs any string the app does not recognise, so decoding never
 * fails on new values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_MessageSuggestionType(val rawValue: String) {
    INDIVIDUAL_CONNECTION("INDIVIDUAL_CONNECTION"),

    INDIVIDUAL_MEETING("INDIVIDUAL_MEETING"),

    EXHIBITOR_MEETING("EXHIBITOR_MEETING"),

    MULTI_PARTICIPANT_MEETING("MULTI_PARTICIPANT_MEETING"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val typeDefinition = EnumType(
            name = "Core_MessageSuggestionType",
            values = listOf("INDIVIDUAL_CONNECTION", "INDIVIDUAL_MEETING", "EXHIBITOR_MEETING",
                    "MULTI_PARTICIPANT_MEETING")
        )

        /**
         * Type for this enumeration
         */
        val type: EnumType
          get() = typeDefinition

        /**
         * Leaves out UNKNOWN__ to match the descriptor's values list, and builds a new list on
         * every read.
         */
        val knownEntries: List<Core_MessageSuggestionType>
          get() = listOf(INDIVIDUAL_CONNECTION, INDIVIDUAL_MEETING, EXHIBITOR_MEETING,
                  MULTI_PARTICIPANT_MEETING)

        val knownValues: Array<Core_MessageSuggestionType>
            @JvmName("knownValues")
            get() = knownEntries.toTypedArray()

        /**
         * Compares rawValue with case: "EXHIBITOR_MEETING" gives EXHIBITOR_MEETING, but
         * "exhibitor_meeting" or an empty string gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
