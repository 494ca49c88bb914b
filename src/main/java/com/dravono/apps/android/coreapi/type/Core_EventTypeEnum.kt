/*
 * Turns raw event-type strings into enum constants, falling back to UNKNOWN__ for anything
 * unrecognised.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

public enum class Core_EventTypeEnum(
  public val rawValue: String
) {
  PHYSICAL("PHYSICAL"),
  VIRTUAL("VIRTUAL"),
  HYBRID("HYBRID"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Core_EventTypeEnum",
        listOf("PHYSICAL", "VIRTUAL", "HYBRID"))

    /**
     * Builds a new list on each read and leaves out UNKNOWN__.
     */
    public val knownEntries: List<Core_EventTypeEnum>
      get() = listOf(PHYSICAL, VIRTUAL, HYBRID)

    @JvmStatic
    public fun knownValues(): Array<Core_EventTypeEnum> = this.knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match: "HYBRID" gives HYBRID, but "hybrid" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_EventTypeEnum =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
