/*
 * Writes a Core_PhoneNumberInput as JSON object fields: the required type comes first, then
 * countryCode and number, each only when it is Optional.Present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.present

import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public
    object Core_PhoneNumberInput_InputAdapter : Adapter<Core_PhoneNumberInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PhoneNumberInput {
    // error throws every time, so the adapter is write-only.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PhoneNumberInput,
  ) {
    writer.name("type")
    // type is never skipped; the enum's response adapter writes its value as the rawValue string.
    Core_PhoneNumberEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // Absent optional fields are left out of the JSON.
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      // countryCode goes out as a JSON number, or as null when the Present holds null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.countryCode)
    }
    if (value.number is Optional.Present) {
      writer.name("number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.number)
    }
  }
}
