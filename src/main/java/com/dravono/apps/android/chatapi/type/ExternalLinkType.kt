/*
 * Turns the string values of ExternalLinkType into enum constants, each carrying its own text as
 * rawValue. UNKNOWN__ catches any value not listed. The companion's EnumType, knownEntries and
 * knownValues all leave UNKNOWN__ out, and safeValueOf converts a raw string without throwing.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.EnumType

enum class ExternalLinkType(
  public val rawValue: String,
) {
  EVENT("EVENT"),
  VIEW("VIEW"),
  PLANNING("PLANNING"),
  MEETING("MEETING"),
  COMMUNITY("COMMUNITY"),
  BACKSTAGE("BACKSTAGE"),
  APPLICATION("APPLICATION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: com.apollographql.apollo.api.EnumType = EnumType(
        "ExternalLinkType",
        listOf(
            "EVENT",
            "VIEW",
            "PLANNING",
            "MEETING",
            "COMMUNITY",
            "BACKSTAGE",
            "APPLICATION"
        ),
    )

    /**
     * Builds a new list on every read, in declaration order and without UNKNOWN__, so knownValues
     * returns seven items.
     */
    public val knownEntries: List<ExternalLinkType>
      get() = listOf(
          EVENT,
          VIEW,
          PLANNING,
          MEETING,
          COMMUNITY,
          BACKSTAGE,
          APPLICATION)

    @JvmStatic
    public fun knownValues(): Array<ExternalLinkType> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case-sensitive over all entries, so "event" yields UNKNOWN__, and
     * "UNKNOWN__" also maps to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ExternalLinkType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
