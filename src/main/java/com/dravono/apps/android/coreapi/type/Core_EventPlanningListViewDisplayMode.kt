/*
 * Maps raw strings to the LIST, LIVE and GRID display modes and returns UNKNOWN__ for any string
 * that no entry matches. knownEntries, knownValues and type all omit UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "EnumCanSimplified")
enum class Core_EventPlanningListViewDisplayMode(rawValue: String) {
  LIST("LIST"),
  LIVE("LIVE"),
  GRID("GRID"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String = rawValue

  companion object {
    val knownEntries: List<Core_EventPlanningListViewDisplayMode>
      get() = listOf(
          LIST,
          LIVE,
          GRID,
      )

    @JvmStatic
    fun knownValues(): Array<Core_EventPlanningListViewDisplayMode> = knownEntries.toTypedArray()

    /**
     * Checks entries in declaration order. "GRID" gives GRID, "grid" gives UNKNOWN__, and
     * "UNKNOWN__" itself also matches UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_EventPlanningListViewDisplayMode =
        entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    val type = EnumType(
      "Core_EventPlanningListViewDisplayMode",
      listOf(
          "LIST",
          "LIVE",
          "GRID"
        )
    )

  }
}
