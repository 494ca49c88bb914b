/*
 * Converts Core_FeatureStatusEnum to and from its raw JSON string. Reading goes through
 * safeValueOf, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_FeatureStatusEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_FeatureStatusEnum_ResponseAdapter : Adapter<Core_FeatureStatusEnum> {
  /**
   * The !! throws if the reader gives null instead of a string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FeatureStatusEnum = Core_FeatureStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_FeatureStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
