/*
 * Converts raw filter-operation strings into enum constants. The three real operations are listed
 * in the type value and in knownEntries, and UNKNOWN__ is kept only as a fallback.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_FilterOperation(
  val rawValue: String,
) {
  ALL_MUST_MATCH("ALL_MUST_MATCH"),
  SOME_SHOULD_MATCH("SOME_SHOULD_MATCH"),
  NONE_MUST_MATCH("NONE_MUST_MATCH"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_FilterOperation",
	listOf("ALL_MUST_MATCH","SOME_SHOULD_MATCH","NONE_MUST_MATCH"))

    /**
     * The getter builds a new list on every access, and the list never includes UNKNOWN__.
     */
    val knownEntries: List<Core_FilterOperation>
      get() = listOf(ALL_MUST_MATCH, SOME_SHOULD_MATCH, NONE_MUST_MATCH)

    @JvmStatic
    fun knownValues(): Array<Core_FilterOperation> = knownEntries.toTypedArray()

    /**
     * This is an exact string match, so "all_must_match" or an empty string returns UNKNOWN__
     * instead of throwing.
     */
    fun safeValueOf(rawValue: String): Core_FilterOperation = entries.firstOrNull {
          it.rawValue == rawValue } ?: UNKNOWN__
  }
}
