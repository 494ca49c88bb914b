/*
 * Turns the MessageType strings REGULAR and QUESTION into enum constants, with UNKNOWN__ for
 * anything else. The EnumType, knownEntries and knownValues members all leave UNKNOWN__ out.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.EnumType

enum class MessageType(
  public val rawValue: String,
) {
  REGULAR("REGULAR"),
  QUESTION("QUESTION"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: com.apollographql.apollo.api.EnumType = EnumType(
        "MessageType",
        listOf(
            "REGULAR",
            "QUESTION"
        ),
    )

    public val knownEntries: List<MessageType>
      get() = listOf(
          REGULAR,
          QUESTION)

    @JvmStatic
    public fun knownValues(): Array<MessageType> = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly against every entry, so "question" yields UNKNOWN__ while
     * "QUESTION" yields QUESTION.
     */
    public fun safeValueOf(rawValue: String): MessageType =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
