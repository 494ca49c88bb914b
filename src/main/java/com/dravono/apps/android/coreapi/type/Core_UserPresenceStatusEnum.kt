/*
 * Maps presence status strings to enum constants, with UNKNOWN__ as the fallback for any string
 * that matches no constant. Each constant keeps its string in rawValue, and the companion's type
 * names the enum with its two known strings. safeValueOf scans every entry in declaration order
 * and compares rawValue exactly, so "ONLINE" gives ONLINE while "online" or "AWAY" give UNKNOWN__.
 * Because UNKNOWN__ is itself an entry, the string "UNKNOWN__" also matches it directly.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_UserPresenceStatusEnum(rawValue: String) {
  ONLINE("ONLINE"),

  OFFLINE("OFFLINE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    /**
     * Lists only ONLINE and OFFLINE, so UNKNOWN__ never appears among the declared values.
     */
    val type: EnumType = EnumType("Core_UserPresenceStatusEnum", listOf("ONLINE", "OFFLINE"))

    /**
     * Returns a list containing all constants defined *directly* by this enum type, excluding the (automatic) UNKNOWN__ constant.
     */
    val knownEntries: List<Core_UserPresenceStatusEnum>
      get() = listOf(
        ONLINE,
        OFFLINE,
      )

    /**
     * Returns [knownEntries] as an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Core_UserPresenceStatusEnum> = knownEntries.toTypedArray()


    /**
     * Returns the instance of this enum type matching the provided [rawValue].
     *
     * If the [rawValue] does not match any defined constant, a special `UNKNOWN__` value will be returned.
     * To access the raw value, you can then use the [rawValue] property.
     */
    fun safeValueOf(rawValue: String): Core_UserPresenceStatusEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
