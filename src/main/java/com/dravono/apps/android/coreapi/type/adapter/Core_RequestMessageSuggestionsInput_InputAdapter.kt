/*
 * Writes a message-suggestion request as JSON and refuses to read one. requestType is always
 * written first, through Core_MessageSuggestionType_ResponseAdapter. recipientsProfileIds,
 * exhibitorId and eventId follow in that order, but only the ones whose value is Present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_RequestMessageSuggestionsInput

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_RequestMessageSuggestionsInput_InputAdapter : Adapter<Core_RequestMessageSuggestionsInput>
    {
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RequestMessageSuggestionsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RequestMessageSuggestionsInput,
  ) {
    // requestType has no Present check, so it appears in every payload.
    writer.name("requestType")
    Core_MessageSuggestionType_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.requestType)

    if (value.recipientsProfileIds is Present) {
      writer.name("recipientsProfileIds")
      // Recipients use the same list wrapper chain as the planning filter's id fields.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.recipientsProfileIds)
    }
    if (value.exhibitorId is Present) {
      writer.name("exhibitorId")
      // exhibitorId and eventId share one wrapper, so they are encoded the same way whenever they
      // are Present.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.exhibitorId)
    }
    if (value.eventId is Present) {
      writer.name("eventId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.eventId)
    }
  }
}
