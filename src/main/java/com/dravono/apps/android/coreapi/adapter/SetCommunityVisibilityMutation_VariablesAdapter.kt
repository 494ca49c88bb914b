/*
 * Writes SetCommunityVisibilityMutation's variables: communityId, then isVisible.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetCommunityVisibilityMutation

/**
 * Writes the two variables as name and value pairs into an object the caller has already opened.
 * The order is communityId then isVisible, and neither value is checked or skipped.
 */
public object SetCommunityVisibilityMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SetCommunityVisibilityMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("communityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
    writer.name("isVisible")
    // isVisible goes out as a JSON boolean through BooleanAdapter, not as a string.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
  }
}
