/*
 * How an event takes registrations, from its raw string; UNKNOWN__ for anything unrecognised.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

public enum class Core_EventRegistrationTypeEnum(
  public val rawValue: String
) {
  IN_APP_SIGNUP("IN_APP_SIGNUP"),
  DRAVONO("DRAVONO"),
  EXTERNAL("EXTERNAL"),
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("Core_EventRegistrationTypeEnum",
        listOf("IN_APP_SIGNUP", "DRAVONO", "EXTERNAL"))

    public fun safeValueOf(rawValue: String): Core_EventRegistrationTypeEnum =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
