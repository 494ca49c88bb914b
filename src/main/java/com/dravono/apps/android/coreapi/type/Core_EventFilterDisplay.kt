/*
 * Mirrors the filter display schema enum with LIST, TAGS and TREE; knownEntries and knownValues
 * leave out UNKNOWN__, which serves only as safeValueOf's fallback.
 */
package com.dravono.apps.android.coreapi.type

import graphql.CompiledEnumType
import markers.ApiMarker

enum class Core_EventFilterDisplay(val rawValue: String) {
  LIST("LIST"),
  TAGS("TAGS"),
  TREE("TREE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: CompiledEnumType = CompiledEnumType(
      name = "Core_EventFilterDisplay",
      options = listOf(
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

    @ApiMarker
    fun knownValues(): Array<Core_EventFilterDisplay> = knownEntries.toTypedArray()

    fun safeValueOf(rawValue: String): Core_EventFilterDisplay =
        enumValues<Core_EventFilterDisplay>().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
