/*
 * Converts DeviceType to and from its JSON string form, reading via safeValueOf and writing the
 * constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.DeviceType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceType_ResponseAdapter : Adapter<DeviceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceType {
    val rawValue = reader.nextString()!!
    return DeviceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceType,
  ) {
    // Writing emits rawValue rather than the constant's Kotlin name, so the JSON string comes from
    // that property.
    writer.value(value.rawValue)
  }
}
