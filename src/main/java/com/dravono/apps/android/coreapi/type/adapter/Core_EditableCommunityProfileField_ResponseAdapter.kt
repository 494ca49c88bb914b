/*
 * Converts Core_EditableCommunityProfileField to and from a JSON string: reading passes
 * nextString's result to safeValueOf, and writing hands rawValue to writer.g.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_EditableCommunityProfileField_ResponseAdapter : Adapter<Core_EditableCommunityProfileField> {
  /**
   * If nextString returns null, the !! throws a NullPointerException before safeValueOf is
   * reached.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_EditableCommunityProfileField = Core_EditableCommunityProfileField.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EditableCommunityProfileField,
  ) {
    writer.value(value.rawValue)
  }
}
