/*
 * Mirrors the exhibitor list view-mode schema enum: the companion's descriptor lists only GRID and
 * LIST, and safeValueOf maps raw strings onto constants.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_EventExhibitorListViewModeEnum(val rawValue: String) {
  GRID("GRID"),
  LIST("LIST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "Core_EventExhibitorListViewModeEnum",
      values = listOf(
        "GRID",
        "LIST"
      )
    )

    val knownEntries: List<Core_EventExhibitorListViewModeEnum>
      get() = listOf(
        GRID,
        LIST
      )

    @JvmStatic
    fun knownValues(): Array<Core_EventExhibitorListViewModeEnum> = knownEntries.toTypedArray()

    /**
     * Scans every constant, UNKNOWN__ included, so "LIST" yields LIST while an unrecognized string
     * such as "CAROUSEL" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_EventExhibitorListViewModeEnum =
        enumValues<Core_EventExhibitorListViewModeEnum>().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
