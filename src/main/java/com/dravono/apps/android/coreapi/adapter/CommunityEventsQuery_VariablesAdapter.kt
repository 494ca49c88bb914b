/*
 * Writes CommunityEventsQuery's variable communityId.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.CommunityEventsQuery

/**
 * Writes the single field communityId as a non-null JSON string into the object the caller has
 * opened.
 */
public object CommunityEventsQuery_VariablesAdapter {
  /**
   * withDefaultValues is never read here; the annotation silences the unused-parameter warning.
   */
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CommunityEventsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("communityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
  }
}
