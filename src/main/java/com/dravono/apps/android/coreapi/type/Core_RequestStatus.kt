/*
 * Maps request-status strings to enum constants; UNKNOWN__ is a fallback that the EnumType list
 * and knownEntries both leave out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_RequestStatus(
        val rawValue: String) {
  ACCEPTED("ACCEPTED"),
  DECLINED("DECLINED"),
  PENDING("PENDING"),
  CANCELED("CANCELED"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("Core_RequestStatus", listOf("ACCEPTED", "DECLINED", "PENDING", "CANCELED", "EXPIRED"))

            val knownEntries: List<Core_RequestStatus>
                get() = listOf(ACCEPTED, DECLINED, PENDING, CANCELED, EXPIRED)

            fun knownValues(): Array<Core_RequestStatus> = knownEntries.toTypedArray()

            /**
             * Matches rawValue exactly and case-sensitively, so "accepted" or any unlisted status
             * yields UNKNOWN__ instead of throwing.
             */
            fun safeValueOf(rawValue: String): Core_RequestStatus = Core_RequestStatus.entries.find { it.rawValue == rawValue } ?: UNKNOWN__

    }
}
