/*
 * Maps view mode strings to enum constants, with UNKNOWN__ as the fallback for any unmatched
 * string. Each constant stores its string in rawValue, and the companion's type names only GRID
 * and LIST. safeValueOf walks all entries in declaration order and compares rawValue exactly and
 * case-sensitively. So "LIST" yields LIST, while "list" or "TABLE" yield UNKNOWN__, as does the
 * literal "UNKNOWN__".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_ViewModeEnum(rawValue: String) {
  GRID("GRID"),

  LIST("LIST"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    /**
     * Lists just GRID and LIST; UNKNOWN__ is left out of the declared values.
     */
    val type: EnumType = EnumType("Core_ViewModeEnum", listOf("GRID", "LIST"))

    /**
     * Returns a list containing all constants defined *directly* by this enum type, excluding the (automatic) UNKNOWN__ constant.
     */
    val knownEntries: List<Core_ViewModeEnum>
      get() = listOf(
        GRID,
        LIST,
      )

    /**
     * Returns [knownEntries] as an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Core_ViewModeEnum> = knownEntries.toTypedArray()


    /**
     * Returns the instance of this enum type matching the provided [rawValue].
     *
     * If the [rawValue] does not match any defined constant, a special `UNKNOWN__` value will be returned.
     * To access the raw value, you can then use the [rawValue] property.
     */
    fun safeValueOf(rawValue: String): Core_ViewModeEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
