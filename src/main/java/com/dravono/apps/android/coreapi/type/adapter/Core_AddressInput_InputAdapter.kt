/*
 * Writes an address input as JSON fields for a request, and refuses to parse one. The type key is
 * always written through the address enum adapter's toJson, so the enum goes out as its rawValue
 * string. street, city, zipCode, state, country and place are each optional and are emitted only
 * when Present, in that fixed order.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_AddressInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_AddressInput_InputAdapter : Adapter<Core_AddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_AddressInput {
    // Any read attempt throws, so this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_AddressInput
  ) {
    writer.name("type")
    Core_AddressEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    // Every optional field follows the same pattern: Absent omits the key, and Present writes the
    // key and then the wrapped value, which may be null; for example, street = Present(null)
    // yields "street": null.
    if(value.street is Optional.Present) {
      writer.name("street")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.street as Optional.Present))
    }

    if(value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.city as Optional.Present))
    }

    if(value.zipCode is Optional.Present) {
      writer.name("zipCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.zipCode as Optional.Present))
    }

    if(value.state is Optional.Present) {
      writer.name("state")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.state as Optional.Present))
    }

    if(value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.country as Optional.Present))
    }

    if(value.place is Optional.Present) {
      writer.name("place")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.place as Optional.Present))
    }

  }
}
