/*
 * The profile fields a user may edit in their community profile. Unknown strings become
 * UNKNOWN__.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.EnumType

enum class Core_EditableCommunityProfileField(rawValue: String) {
  JOB_TITLE("JOB_TITLE"),

  ORGANIZATION("ORGANIZATION"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    this.rawValue = rawValue
  }

  companion object {
    val type: EnumType = EnumType("Core_EditableCommunityProfileField", listOf("JOB_TITLE", "ORGANIZATION"))

    /**
     * Returns a list containing all constants defined *directly* by this enum type, excluding the (automatic) UNKNOWN__ constant.
     */
    val knownEntries: List<Core_EditableCommunityProfileField>
      get() = listOf(
        JOB_TITLE,
        ORGANIZATION,
      )

    /**
     * Returns [knownEntries] as an array.
     */
    @Deprecated("Use knownEntries instead")
    fun knownValues(): Array<Core_EditableCommunityProfileField> = knownEntries.toTypedArray()

    /**
     * Returns the instance of this enum type matching the provided [rawValue].
     *
     * If the [rawValue] does not match any defined constant, a special `UNKNOWN__` value will be returned.
     */
    fun safeValueOf(rawValue: String): Core_EditableCommunityProfileField = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
