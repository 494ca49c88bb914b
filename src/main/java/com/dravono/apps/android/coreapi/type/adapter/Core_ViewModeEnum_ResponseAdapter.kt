/*
 * Maps the view-mode enum between its raw JSON string and Core_ViewModeEnum, using safeValueOf on
 * read and rawValue on write.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_ViewModeEnum_ResponseAdapter : Adapter<Core_ViewModeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ViewModeEnum {
    // A null token makes the !! throw, because this adapter never returns null.
    val rawValue = reader.nextString()!!
    return Core_ViewModeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ViewModeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
