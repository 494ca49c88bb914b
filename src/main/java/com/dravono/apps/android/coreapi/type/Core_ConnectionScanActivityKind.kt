/*
 * Lists the scan activity kinds the server can send. safeValueOf turns raw strings into constants,
 * and UNKNOWN__ catches any unrecognised value.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_ConnectionScanActivityKind(
  val rawValue: String
) {
  SCAN_RECEIVED("SCAN_RECEIVED"),
  SCAN_SENT("SCAN_SENT"),
  /**
   * An enum value that is not known by this version of the GraphQL client.
   * Any enum value that is returned by the server and not present in this enum is mapped to this value.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "scan_sent" returns UNKNOWN__ rather than
     * SCAN_SENT, and the call never throws.
     */
    fun safeValueOf(rawValue: String): Core_ConnectionScanActivityKind = entries.firstOrNull{it.rawValue == rawValue} ?: UNKNOWN__

    @JvmStatic
    fun knownValues(): Array<Core_ConnectionScanActivityKind> = knownEntries
        .toTypedArray()

    val knownEntries: List<Core_ConnectionScanActivityKind>
      get() = listOf(SCAN_RECEIVED, SCAN_SENT)

    val type: EnumType = EnumType("Core_ConnectionScanActivityKind",
        listOf("SCAN_RECEIVED", "SCAN_SENT")
      )
  }
}
