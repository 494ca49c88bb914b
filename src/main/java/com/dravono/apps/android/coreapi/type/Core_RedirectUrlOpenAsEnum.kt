/*
 * Maps raw strings to IFRAME or NEW_TAB, falling back to UNKNOWN__; knownEntries and the type list
 * name only the two real values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_RedirectUrlOpenAsEnum(
  val rawValue: String,
) {
  IFRAME("IFRAME"),
  NEW_TAB("NEW_TAB"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The getter builds a new list on every access.
     */
    val knownEntries: List<Core_RedirectUrlOpenAsEnum>
      get() = listOf(
        IFRAME,
        NEW_TAB,
      )

    val type = EnumType("Core_RedirectUrlOpenAsEnum",
        listOf(
          "IFRAME",
          "NEW_TAB",
        ))

    @JvmStatic fun knownValues(): Array<Core_RedirectUrlOpenAsEnum> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive, so "NEW_TAB" gives NEW_TAB, while "new_tab" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_RedirectUrlOpenAsEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
