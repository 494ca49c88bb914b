/*
 * Turns raw event-type strings into enum constants, falling back to UNKNOWN__ for anything
 * unrecognised.
 */
package com.dravono.apps.android.coreapi.type

import ac.g0_2
import o60.e_2

public enum class Core_EventTypeEnum(
  public val rawValue: String
) {
  PHYSICAL("PHYSICAL"),
  VIRTUAL("VIRTUAL"),
  HYBRID("HYBRID"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: g0_2 = g0_2("Core_EventTypeEnum",
        listOf("PHYSICAL", "VIRTUAL", "HYBRID"))

    /**
     * Builds a new list on each read and leaves out UNKNOWN__.
     */
    public val knownEntries: List<Core_EventTypeEnum>
      get() = listOf(PHYSICAL, VIRTUAL, HYBRID)

    @e_2
    public fun knownValues(): Array<Core_EventTypeEnum> = this.knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match: "HYBRID" gives HYBRID, but "hybrid" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_EventTypeEnum =
        this.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
