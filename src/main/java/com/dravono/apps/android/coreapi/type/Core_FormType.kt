/*
 * Converts raw form-kind strings into enum constants. The five known kinds appear in both the type
 * value and knownEntries, and any other string falls back to UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_FormType(
  val rawValue: String,
) {
  POLL_OPINION("POLL_OPINION"),
  POLL_TEXT("POLL_TEXT"),
  POLL_RATING("POLL_RATING"),
  POLL_QUIZ("POLL_QUIZ"),
  SURVEY("SURVEY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_FormType", listOf("POLL_OPINION","POLL_TEXT","POLL_RATING",
	"POLL_QUIZ","SURVEY"))

    val knownEntries: List<Core_FormType>
      get() = listOf(POLL_OPINION, POLL_TEXT, POLL_RATING, POLL_QUIZ, SURVEY)

    @JvmStatic
    fun knownValues(): Array<Core_FormType> = knownEntries.toTypedArray()

    /**
     * Because the search runs over all entries, a raw value of "SURVEY" returns SURVEY, and
     * "survey" or "POLL" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_FormType = entries.firstOrNull {
          it.rawValue == rawValue } ?: UNKNOWN__
  }
}
