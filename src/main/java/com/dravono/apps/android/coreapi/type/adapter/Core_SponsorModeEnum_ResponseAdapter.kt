/*
 * Maps the sponsor-mode enum between JSON strings and Core_SponsorModeEnum: reading goes through
 * safeValueOf, writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_SponsorModeEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_SponsorModeEnum_ResponseAdapter : Adapter<Core_SponsorModeEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_SponsorModeEnum {
    // A JSON null here throws from the !! rather than producing a null enum, since the adapter's
    // type is non-nullable.
    val rawValue = reader.nextString()!!
    return Core_SponsorModeEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SponsorModeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
