/*
 * Bridges Core_MessageSuggestionType and JSON: fromJson resolves the next string token with
 * safeValueOf, and toJson emits rawValue as a plain string value.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_MessageSuggestionType

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_MessageSuggestionType_ResponseAdapter : Adapter<Core_MessageSuggestionType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_MessageSuggestionType = Core_MessageSuggestionType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_MessageSuggestionType,
  ) {
    // The caller is responsible for any field name; only the value token is written here.
    writer.value(value.rawValue)
  }
}
