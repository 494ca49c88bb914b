/*
 * Writes a connection request as JSON and never reads one. userId is always written first.
 * eventId, communityId, message and matchingScore follow in that order, each only when its value
 * is Present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.Adapter
import ac.Adapters
import ac.Optional.Present
import ac.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput

import ec.JsonReader
import ec.JsonWriter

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
    writer.f("userId")
    Adapters.a.toJson(writer, customScalarAdapters, value.userId)

    // eventId, communityId and message all use the same wrapped adapter, and each is skipped
    // entirely when not Present.
    if (value.eventId is Present) {
      writer.f("eventId")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.eventId)
    }
    if (value.communityId is Present) {
      writer.f("communityId")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.communityId)
    }
    if (value.message is Present) {
      writer.f("message")
      Adapters.e(Adapters.i).toJson(writer, customScalarAdapters,
          value.message)
    }
    // matchingScore uses a different wrapped adapter from the three fields above it.
    if (value.matchingScore is Present) {
      writer.f("matchingScore")
      Adapters.e(Adapters.j).toJson(writer, customScalarAdapters,
          value.matchingScore)
    }
  }
}
