/*
 * Writes SetSessionBookmarkMutation's variables: eventId, sessionId and bookmarked.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetSessionBookmarkMutation

/**
 * Writes three variables, eventId, sessionId and bookmarked, in that order into an object the
 * caller has opened. Nothing here checks the values or skips any of them.
 */
public object SetSessionBookmarkMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SetSessionBookmarkMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("sessionId")
    // Both ids go out as JSON strings through StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    writer.name("bookmarked")
    // bookmarked is written as a JSON true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmarked)
  }
}
