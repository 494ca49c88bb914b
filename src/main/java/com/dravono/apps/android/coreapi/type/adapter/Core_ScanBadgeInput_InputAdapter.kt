/*
 * Writes a badge-scan input as JSON and throws on any attempt to read one. code and eventId are
 * always written. note and rating are added only when Present, each with its own wrapper.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_ScanBadgeInput

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_ScanBadgeInput_InputAdapter : Adapter<Core_ScanBadgeInput> {
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ScanBadgeInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ScanBadgeInput,
  ) {
    // code and eventId go out unconditionally, in this order, through the same adapter.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)

    // Only fields whose value is Present are emitted, so a missing note leaves no key.
    if (value.note is Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.note)
    }
    if (value.rating is Present) {
      writer.name("rating")
      // rating uses a different wrapped adapter from note, so the two are not encoded the same
      // way.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
