/*
 * Writes a connection request as JSON and never reads one. userId is always written first.
 * eventId, communityId, message and matchingScore follow in that order, each only when its value
 * is Present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_SendConnectionRequestInput_InputAdapter : Adapter<Core_SendConnectionRequestInput>
    {
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SendConnectionRequestInput {
    // Any read attempt throws IllegalStateException, because this type is only sent.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SendConnectionRequestInput,
  ) {
    // userId has no Present check, so it is in every payload.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)

    // eventId, communityId and message all use the same wrapped adapter, and each is skipped
    // entirely when not Present.
    if (value.eventId is Present) {
      writer.name("eventId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.eventId)
    }
    if (value.communityId is Present) {
      writer.name("communityId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.communityId)
    }
    if (value.message is Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.message)
    }
    // matchingScore uses a different wrapped adapter from the three fields above it.
    if (value.matchingScore is Present) {
      writer.name("matchingScore")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.matchingScore)
    }
  }
}
