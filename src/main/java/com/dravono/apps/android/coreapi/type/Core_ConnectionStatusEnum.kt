/*
 * Lists the connection states the server reports between two people and converts raw strings into
 * constants without throwing on unexpected input.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_ConnectionStatusEnum(
  val rawValue: String
) {
  NOT_CONNECTED("NOT_CONNECTED"),
  CONNECTED_ONE_WAY("CONNECTED_ONE_WAY"),
  CONNECTED_TWO_WAY("CONNECTED_TWO_WAY"),
  CONNECTED_CONTACT("CONNECTED_CONTACT"),
  /**
   * An enum value that is not known by this version of the GraphQL client.
   * Any enum value that is returned by the server and not present in this enum is mapped to this value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike valueOf, this never throws: an empty string or an unlisted status such as "BLOCKED"
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_ConnectionStatusEnum = entries.firstOrNull{it.rawValue == rawValue} ?: UNKNOWN__

    @JvmStatic
    fun knownValues(): Array<Core_ConnectionStatusEnum> = knownEntries
        .toTypedArray()

    /**
     * Holds the four known statuses in declaration order. UNKNOWN__ is left out, so knownValues
     * and type list only values the server defines.
     */
    val knownEntries: List<Core_ConnectionStatusEnum>
      get() = listOf(NOT_CONNECTED, CONNECTED_ONE_WAY, CONNECTED_TWO_WAY, CONNECTED_CONTACT)

    val type: EnumType = EnumType("Core_ConnectionStatusEnum",
        listOf("NOT_CONNECTED", "CONNECTED_ONE_WAY", "CONNECTED_TWO_WAY", "CONNECTED_CONTACT")
      )
  }
}
