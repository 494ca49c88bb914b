/*
 * Maps the address enum to and from a bare JSON string: reading hands the string to safeValueOf,
 * and the !! makes a null token throw; writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_AddressEnum
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_AddressEnum_ResponseAdapter : Adapter<Core_AddressEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_AddressEnum =
      Core_AddressEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AddressEnum
  ) {
    writer.value(value.rawValue)
  }
}
