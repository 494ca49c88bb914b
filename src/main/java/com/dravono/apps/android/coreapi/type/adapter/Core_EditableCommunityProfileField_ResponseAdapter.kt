/*
 * Converts Core_EditableCommunityProfileField to and from a JSON string: reading passes
 * nextString's result to safeValueOf, and writing hands rawValue to writer.g.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import ec.f_2
import ec.g_2

object Core_EditableCommunityProfileField_ResponseAdapter : a_2<Core_EditableCommunityProfileField> {
  /**
   * If nextString returns null, the !! throws a NullPointerException before safeValueOf is
   * reached.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
      Core_EditableCommunityProfileField = Core_EditableCommunityProfileField.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EditableCommunityProfileField,
  ) {
    writer.g(value.rawValue)
  }
}
