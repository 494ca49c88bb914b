/*
 * Maps attendee status strings to ATTENDING, NOT_ATTENDING and PENDING, and turns any other string
 * into UNKNOWN__ so that decoding never throws.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_AttendeeStatusEnum(
    val rawValue: String,
) {
    ATTENDING("ATTENDING"),
    NOT_ATTENDING("NOT_ATTENDING"),
    PENDING("PENDING"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists only the three real statuses, so UNKNOWN__ never appears in knownValues().
         */
        val knownEntries: List<Core_AttendeeStatusEnum>
            get() = listOf(
                ATTENDING,
                NOT_ATTENDING,
                PENDING,
            )

        @JvmStatic
        fun knownValues(): Array<Core_AttendeeStatusEnum> = knownEntries.toTypedArray()

        /**
         * Searches every entry in declaration order; "PENDING" returns PENDING, while "pending" or
         * "DECLINED" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Core_AttendeeStatusEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The schema names the same three statuses, with no UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "Core_AttendeeStatusEnum",
            values = listOf(
                "ATTENDING",
                "NOT_ATTENDING",
                "PENDING",
            ),
        )
    }
}
