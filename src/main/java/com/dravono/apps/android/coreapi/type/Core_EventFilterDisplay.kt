/*
 * Mirrors the filter display schema enum with LIST, TAGS and TREE; knownEntries and knownValues
 * leave out UNKNOWN__, which serves only as safeValueOf's fallback.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_EventFilterDisplay(val rawValue: String) {
  LIST("LIST"),
  TAGS("TAGS"),
  TREE("TREE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "Core_EventFilterDisplay",
      values = listOf(
        "LIST",
        "TAGS",
        "TREE"
      )
    )

    /**
     * The getter builds a fresh list on every read, so two reads never return the same list
     * instance.
     */
    val knownEntries: List<Core_EventFilterDisplay>
      get() = listOf(
        LIST,
        TAGS,
        TREE
      )

    @JvmStatic
    fun knownValues(): Array<Core_EventFilterDisplay> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): Core_EventFilterDisplay =
        enumValues<Core_EventFilterDisplay>().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
