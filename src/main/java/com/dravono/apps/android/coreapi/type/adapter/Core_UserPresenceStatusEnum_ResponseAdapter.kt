/*
 * Reads and writes the presence-status enum as its raw JSON string: reading calls safeValueOf on
 * the token, writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_UserPresenceStatusEnum_ResponseAdapter : Adapter<Core_UserPresenceStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_UserPresenceStatusEnum {
    // A null from nextString() makes the !! throw, so a JSON null for this field fails decoding
    // instead of yielding null.
    val rawValue = reader.nextString()!!
    return Core_UserPresenceStatusEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_UserPresenceStatusEnum,
  ) {
    writer.value(value.rawValue)
  }
}
