/*
 * Maps raw strings to DRAVONO, IN_APP_SIGNUP or EXTERNAL, with UNKNOWN__ for anything else.
 * knownEntries and the type list leave UNKNOWN__ out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_RegistrationSettingsEnum(
  val rawValue: String,
) {
  DRAVONO("DRAVONO"),
  IN_APP_SIGNUP("IN_APP_SIGNUP"),
  EXTERNAL("EXTERNAL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The getter returns a new list each time, so callers may change their copy.
     */
    val knownEntries: List<Core_RegistrationSettingsEnum>
      get() = listOf(
        DRAVONO,
        IN_APP_SIGNUP,
        EXTERNAL,
      )

    val type = EnumType("Core_RegistrationSettingsEnum",
        listOf(
          "DRAVONO",
          "IN_APP_SIGNUP",
          "EXTERNAL",
        ))

    @JvmStatic fun knownValues(): Array<Core_RegistrationSettingsEnum> = knownEntries.toTypedArray()

    /**
     * The match is exact: "EXTERNAL" gives EXTERNAL, while "external" or "SSO" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_RegistrationSettingsEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
