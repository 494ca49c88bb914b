/*
 * Converts the server's strings for connection-request activity kinds into enum constants, and
 * falls back to UNKNOWN__ for anything it does not recognise.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_ConnectionRequestActivityKind(
  val rawValue: String
) {
  CONNECTION_RECEIVED_ACCEPTED("CONNECTION_RECEIVED_ACCEPTED"),
  CONNECTION_RECEIVED_DECLINED("CONNECTION_RECEIVED_DECLINED"),
  CONNECTION_SENT_ACCEPTED("CONNECTION_SENT_ACCEPTED"),
  /**
   * An enum value that is not known by this version of the GraphQL client.
   * Any enum value that is returned by the server and not present in this enum is mapped to this value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Walks entries and compares rawValue exactly. For example, "CONNECTION_SENT_DECLINED" matches
     * no constant and returns UNKNOWN__, and the literal string "UNKNOWN__" also resolves to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_ConnectionRequestActivityKind = entries.firstOrNull{it.rawValue == rawValue} ?: UNKNOWN__

    @JvmStatic
    fun knownValues(): Array<Core_ConnectionRequestActivityKind> = knownEntries
        .toTypedArray()

    /**
     * Leaves out UNKNOWN__ and builds a new list on every read. Keep it in step with the raw names
     * passed to type below.
     */
    val knownEntries: List<Core_ConnectionRequestActivityKind>
      get() = listOf(CONNECTION_RECEIVED_ACCEPTED, CONNECTION_RECEIVED_DECLINED, CONNECTION_SENT_ACCEPTED)

    val type: EnumType = EnumType(
        "Core_ConnectionRequestActivityKind",
        listOf("CONNECTION_RECEIVED_ACCEPTED", "CONNECTION_RECEIVED_DECLINED", "CONNECTION_SENT_ACCEPTED")
      )
  }
}
