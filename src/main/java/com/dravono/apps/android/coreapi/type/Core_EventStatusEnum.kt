/*
 * Maps raw event status strings to enum constants, with UNKNOWN__ absorbing any string that
 * matches none.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

public enum class Core_EventStatusEnum(
  public val rawValue: String
) {
  PAST("PAST"),
  ON_GOING("ON_GOING"),
  UPCOMING("UPCOMING"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * UNKNOWN__ is left out of this name list, which matches knownEntries.
     */
    public val type: EnumType = EnumType("Core_EventStatusEnum",
        listOf("PAST", "ON_GOING", "UPCOMING"))

    public val knownEntries: List<Core_EventStatusEnum>
      get() = listOf(PAST, ON_GOING, UPCOMING)

    @JvmStatic
    public fun knownValues(): Array<Core_EventStatusEnum> = this.knownEntries.toTypedArray()

    /**
     * Searches all entries, UNKNOWN__ included, so both "UNKNOWN__" and "DRAFT" give UNKNOWN__;
     * matching is case-sensitive, and it never throws.
     */
    public fun safeValueOf(rawValue: String): Core_EventStatusEnum =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
