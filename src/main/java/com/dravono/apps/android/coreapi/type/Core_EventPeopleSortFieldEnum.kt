/*
 * Maps raw strings to the three people sort fields and returns UNKNOWN__ for any string that no
 * entry matches. knownEntries, knownValues and type all leave UNKNOWN__ out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "EnumCanSimplified")
enum class Core_EventPeopleSortFieldEnum(rawValue: String) {
  CREATED_AT("CREATED_AT"),
  LAST_NAME("LAST_NAME"),
  FIRST_NAME("FIRST_NAME"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String = rawValue

  companion object {
    val knownEntries: List<Core_EventPeopleSortFieldEnum>
      get() = listOf(
          CREATED_AT,
          LAST_NAME,
          FIRST_NAME,
      )

    @JvmStatic
    fun knownValues(): Array<Core_EventPeopleSortFieldEnum> = knownEntries.toTypedArray()

    /**
     * Exact, case-sensitive match on rawValue: "LAST_NAME" gives LAST_NAME, while "last_name"
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_EventPeopleSortFieldEnum = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    val type = EnumType(
      "Core_EventPeopleSortFieldEnum",
      listOf(
          "CREATED_AT",
          "LAST_NAME",
          "FIRST_NAME"
        )
    )

  }
}
