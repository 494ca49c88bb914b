/*
 * Turns raw strings into ASC or DESC and gives UNKNOWN__ for anything else; type and knownEntries
 * both leave UNKNOWN__ out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

public enum class Core_SortOrderEnum(val rawValue: String) {
  ASC("ASC"),
  DESC("DESC"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Core_SortOrderEnum", listOf(
      "ASC",
      "DESC"
    ))

    public val knownEntries: List<Core_SortOrderEnum>
      get() = listOf(
        ASC,
        DESC
      )

    @JvmStatic
    public fun knownValues(): Array<Core_SortOrderEnum> = knownEntries.toTypedArray()

    /**
     * Exact match only: "ASC" gives ASC, while "asc" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): Core_SortOrderEnum =
        Core_SortOrderEnum.entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
