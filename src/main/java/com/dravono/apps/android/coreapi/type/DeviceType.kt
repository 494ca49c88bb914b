/*
 * Maps raw device-type strings to enum constants, with UNKNOWN__ as the fallback that both type
 * and knownEntries leave out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class DeviceType(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
          "DeviceType",
          listOf(
            "ANDROID",
            "IOS"
          )
        )

    val knownEntries: List<DeviceType>
      get() = listOf(
          ANDROID,
          IOS
        )

    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<DeviceType> = knownEntries.toTypedArray()

    /**
     * Example: "IOS" gives IOS, while "ios" or any other unmatched string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DeviceType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
