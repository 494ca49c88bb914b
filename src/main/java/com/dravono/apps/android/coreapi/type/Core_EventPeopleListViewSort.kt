/*
 * Maps raw strings to people-list sort constants. safeValueOf turns any unmatched string into
 * UNKNOWN__, while knownEntries, knownValues and type list only the seven real values and leave
 * UNKNOWN__ out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "EnumCanSimplified")
enum class Core_EventPeopleListViewSort(rawValue: String) {
  DEFAULT("DEFAULT"),
  NAME("NAME"),
  FIRST_NAME("FIRST_NAME"),
  LAST_NAME("LAST_NAME"),
  TYPE("TYPE"),
  CREATED_AT("CREATED_AT"),
  RECOMMENDATION("RECOMMENDATION"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String = rawValue

  companion object {
    /**
     * The getter builds a new list on each read and omits UNKNOWN__.
     */
    val knownEntries: List<Core_EventPeopleListViewSort>
      get() = listOf(
          DEFAULT,
          NAME,
          FIRST_NAME,
          LAST_NAME,
          TYPE,
          CREATED_AT,
          RECOMMENDATION,
      )

    @JvmStatic
    fun knownValues(): Array<Core_EventPeopleListViewSort> = knownEntries.toTypedArray()

    /**
     * Scans all entries, including UNKNOWN__, comparing rawValue exactly and case-sensitively. For
     * example, "NAME" gives NAME and "name" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_EventPeopleListViewSort = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    val type = EnumType(
      "Core_EventPeopleListViewSort",
      listOf(
          "DEFAULT",
          "NAME",
          "FIRST_NAME",
          "LAST_NAME",
          "TYPE",
          "CREATED_AT",
          "RECOMMENDATION"
        )
    )

  }
}
