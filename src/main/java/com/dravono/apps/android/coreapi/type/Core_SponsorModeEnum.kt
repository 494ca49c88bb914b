/*
 * Maps raw strings to NORMAL or FULL_WIDTH and returns UNKNOWN__ for anything else; keep type,
 * knownEntries and the constants in step when adding a mode.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

public enum class Core_SponsorModeEnum(val rawValue: String) {
  NORMAL("NORMAL"),
  FULL_WIDTH("FULL_WIDTH"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Core_SponsorModeEnum", listOf(
      "NORMAL",
      "FULL_WIDTH"
    ))

    public val knownEntries: List<Core_SponsorModeEnum>
      get() = listOf(
        NORMAL,
        FULL_WIDTH
      )

    @JvmStatic
    public fun knownValues(): Array<Core_SponsorModeEnum> = knownEntries.toTypedArray()

    /**
     * "FULL_WIDTH" gives FULL_WIDTH; "FULL-WIDTH" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_SponsorModeEnum =
        Core_SponsorModeEnum.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
