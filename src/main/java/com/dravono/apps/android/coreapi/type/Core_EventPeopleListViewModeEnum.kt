/*
 * Mirrors the people list view-mode schema enum: the descriptor lists only GRID and LIST, and
 * safeValueOf maps raw strings onto constants.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_EventPeopleListViewModeEnum(val rawValue: String) {
  GRID("GRID"),
  LIST("LIST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "Core_EventPeopleListViewModeEnum",
      values = listOf(
        "GRID",
        "LIST"
      )
    )

    val knownEntries: List<Core_EventPeopleListViewModeEnum>
      get() = listOf(
        GRID,
        LIST
      )

    @JvmStatic
    fun knownValues(): Array<Core_EventPeopleListViewModeEnum> = knownEntries.toTypedArray()

    /**
     * Scans every constant, UNKNOWN__ included, so "GRID" yields GRID while an unrecognized string
     * such as "TABLE" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_EventPeopleListViewModeEnum =
        enumValues<Core_EventPeopleListViewModeEnum>().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
