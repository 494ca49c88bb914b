/*
 * Serializes a user-term input as JSON members, userTermId always and accepted only when Present;
 * decoding one from JSON always throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.type.Core_UserTermInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_UserTermInput_InputAdapter : Adapter<Core_UserTermInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_UserTermInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_UserTermInput,
  ) {
    writer.name("userTermId")
    // The ID adapter writes userTermId unconditionally, since the field has no Optional wrapper.
    StringAdapter.toJson(writer, customScalarAdapters, value.userTermId)
    // With accepted Absent, the output holds only the userTermId key.
    if (value.accepted is Optional.Present) {
      writer.name("accepted")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.accepted)
    }
  }
}
