/*
 * Writes SetEventVisibilityMutation's variables: eventId, then isVisible.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetEventVisibilityMutation

/**
 * Writes eventId as a string and then isVisible as a boolean into an object the caller has opened.
 * Both are written on every call, with no check of their values.
 */
public object SetEventVisibilityMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SetEventVisibilityMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // The boolean is written with BooleanAdapter as a JSON true or false.
    writer.name("isVisible")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
  }
}
