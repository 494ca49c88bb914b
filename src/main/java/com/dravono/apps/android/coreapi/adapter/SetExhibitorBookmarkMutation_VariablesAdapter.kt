/*
 * Writes SetExhibitorBookmarkMutation's variables eventId, exhibitorId and bookmarked.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetExhibitorBookmarkMutation

/**
 * Writes three variables in a fixed order, eventId, exhibitorId and then bookmarked, into an
 * object the caller has already begun. This method adds no braces.
 */
public object SetExhibitorBookmarkMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SetExhibitorBookmarkMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    // Both ids go through StringAdapter, so they are written as JSON strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    writer.name("bookmarked")
    // bookmarked is written as a JSON boolean.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmarked)
  }
}
