/*
 * Writes SelfEventPersonIdsQuery's variables: eventId.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SelfEventPersonIdsQuery

/**
 * Writes one variable, eventId, as a JSON string. No object is opened here, so the caller supplies
 * the enclosing braces and must call this method inside them.
 */
public object SelfEventPersonIdsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SelfEventPersonIdsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
