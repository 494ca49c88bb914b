/*
 * Maps the address kinds HOME, WORK and BILLING to raw strings, with UNKNOWN__ as the fallback for
 * any string the enum does not list.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_AddressEnum(
    val rawValue: String,
) {
    HOME("HOME"),
    WORK("WORK"),
    BILLING("BILLING"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * This getter builds a new list on every read and leaves out UNKNOWN__.
         */
        val knownEntries: List<Core_AddressEnum>
            get() = listOf(
                HOME,
                WORK,
                BILLING,
            )

        @JvmStatic
        fun knownValues(): Array<Core_AddressEnum> = knownEntries.toTypedArray()

        /**
         * The match is exact and case-sensitive, so "home" or "OFFICE" returns UNKNOWN__ instead
         * of throwing.
         */
        fun safeValueOf(rawValue: String): Core_AddressEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * The values list holds only the three real kinds, never UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "Core_AddressEnum",
            values = listOf(
                "HOME",
                "WORK",
                "BILLING",
            ),
        )
    }
}
