/*
 * The kinds of a person's phone number (the values the app sends: a card's number is MOBILE), with
 * UNKNOWN__ for a value this version does not know.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

public enum class Core_PhoneNumberEnum(val rawValue: String) {
  MOBILE("MOBILE"),
  WORK("WORK"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Core_PhoneNumberEnum", listOf("MOBILE", "WORK"))

    public fun safeValueOf(rawValue: String): Core_PhoneNumberEnum =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
