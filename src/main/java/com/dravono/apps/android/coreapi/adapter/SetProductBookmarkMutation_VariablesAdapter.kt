/*
 * Writes SetProductBookmarkMutation's variables eventId, productId and bookmarked.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetProductBookmarkMutation

/**
 * Writes eventId, productId and bookmarked in that order into an object the caller has already
 * begun. It opens no object itself and writes all three on every call.
 */
public object SetProductBookmarkMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SetProductBookmarkMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("productId")
    // productId is a JSON string, like eventId. bookmarked below is written as a JSON boolean.
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("bookmarked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmarked)
  }
}
