/*
 * Writes the variables of the terms-and-responses query as JSON: only eventId, as a string, into
 * an object the caller has already opened. The withDefaultValues flag has no effect here, so its
 * unused-parameter warning is suppressed.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.UserTermsAndResponsesForEventOpenQuery

public object UserTermsAndResponsesForEventOpenQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UserTermsAndResponsesForEventOpenQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
