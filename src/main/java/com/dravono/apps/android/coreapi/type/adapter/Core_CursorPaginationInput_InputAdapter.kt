/*
 * Serializes a Core_CursorPaginationInput by handing each of its four fields, after, first, before
 * and last, to its own adapter, always in that order. Reading always throws, so this object only
 * serves the writing direction. A field whose value is not an Optional.Present instance is skipped
 * completely: neither its name nor its value reaches the writer.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_CursorPaginationInput_InputAdapter : Adapter<Core_CursorPaginationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_CursorPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Core_CursorPaginationInput,
  ) {
    if (`value`.after is Optional.Present) {
      writer.name("after")
      // after and before share the NullableStringAdapter.present() adapter chain, while first and
      // last share NullableIntAdapter.present(), so changing one of a pair's adapters should change
      // both.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.after)
    }
    if (`value`.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `value`.first)
    }
    if (`value`.before is Optional.Present) {
      writer.name("before")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.before)
    }
    if (`value`.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, `value`.last)
    }
  }
}
