/*
 * Maps the wire strings that explain why a meeting invite is not allowed onto enum constants, and
 * exposes their schema descriptor. Unrecognised strings become UNKNOWN__ rather than an exception.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_NotInvitableMeetingReason(val rawValue: String) {
    RULE_NOT_FOUND("RULE_NOT_FOUND"),

    SLOT_UNAVAILABLE_FOR_USER("SLOT_UNAVAILABLE_FOR_USER"),

    ALREADY_IN_MEETING("ALREADY_IN_MEETING"),

    PLACE_AT_FULL_CAPACITY("PLACE_AT_FULL_CAPACITY"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        private val typeDefinition = EnumType(
            name = "Core_NotInvitableMeetingReason",
            values = listOf("RULE_NOT_FOUND", "SLOT_UNAVAILABLE_FOR_USER", "ALREADY_IN_MEETING",
                    "PLACE_AT_FULL_CAPACITY")
        )

        /**
         * Type for this enumeration
         */
        val type: EnumType
          get() = typeDefinition

        /**
         * Leaves out UNKNOWN__ so it lines up with the descriptor's four values, and builds a new
         * list on each access.
         */
        val knownEntries: List<Core_NotInvitableMeetingReason>
          get() = listOf(RULE_NOT_FOUND, SLOT_UNAVAILABLE_FOR_USER, ALREADY_IN_MEETING,
                  PLACE_AT_FULL_CAPACITY)

        val knownValues: Array<Core_NotInvitableMeetingReason>
            @JvmName("knownValues")
            get() = knownEntries.toTypedArray()

        /**
         * Matches rawValue exactly: "ALREADY_IN_MEETING" gives ALREADY_IN_MEETING, while a
         * different case, an empty string or an unlisted reason gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
