/*
 * Maps raw feature-status strings to enum constants, with UNKNOWN__ as a fallback that both the
 * type's value list and knownEntries leave out.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_FeatureStatusEnum(
  val rawValue: String,
) {
  ENABLED("ENABLED"),
  DISABLED("DISABLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("Core_FeatureStatusEnum", listOf("ENABLED","DISABLED"))

    val knownEntries: List<Core_FeatureStatusEnum>
      get() = listOf(ENABLED, DISABLED)

    @JvmStatic
    fun knownValues(): Array<Core_FeatureStatusEnum> = knownEntries.toTypedArray()

    /**
     * The match is exact and case-sensitive over every entry, so "enabled" gives UNKNOWN__, and
     * "UNKNOWN__" matches its own constant.
     */
    fun safeValueOf(rawValue: String): Core_FeatureStatusEnum = entries.firstOrNull {
          it.rawValue == rawValue } ?: UNKNOWN__
  }
}
