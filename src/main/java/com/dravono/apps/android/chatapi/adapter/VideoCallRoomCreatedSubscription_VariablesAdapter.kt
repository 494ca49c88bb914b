/*
 * Writes the variables of VideoCallRoomCreatedSubscription: the chat token.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscription

/**
 * Writes jwtToken as the single name/value pair, into an object the caller has already opened.
 * There are no optional variables, so every call emits exactly this one key.
 */
public object VideoCallRoomCreatedSubscription_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: VideoCallRoomCreatedSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("jwtToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
  }
}
