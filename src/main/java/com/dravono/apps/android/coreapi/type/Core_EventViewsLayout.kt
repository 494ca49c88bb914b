/*
 * Converts raw layout strings to GRID or LIST, mapping any other value to UNKNOWN__ instead of
 * failing.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

public enum class Core_EventViewsLayout(
  public val rawValue: String
) {
  GRID("GRID"),
  LIST("LIST"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Only GRID and LIST are registered by name; UNKNOWN__ stays local.
     */
    public val type: EnumType = EnumType("Core_EventViewsLayout", listOf("GRID", "LIST"))

    public val knownEntries: List<Core_EventViewsLayout>
      get() = listOf(GRID, LIST)

    @JvmStatic
    public fun knownValues(): Array<Core_EventViewsLayout> = this.knownEntries.toTypedArray()

    /**
     * An unknown string such as "CAROUSEL" yields UNKNOWN__, whereas the built-in valueOf would
     * throw.
     */
    public fun safeValueOf(rawValue: String): Core_EventViewsLayout =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
