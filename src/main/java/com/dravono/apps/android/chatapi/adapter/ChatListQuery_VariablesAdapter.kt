/*
 * Writes the variables of ChatListQuery: the chat token, the account (when present) and the page asked for.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dravono.apps.android.chatapi.ChatListQuery

/**
 * Writes each variable as a name/value pair into an object the caller has already opened. jwtToken
 * is always written, asUserId only when present, and pagination last as a nested object that this
 * method opens and closes itself. With asUserId absent and pagination holding after = "c9" and
 * limit = 20, the output is the jwtToken pair followed by "pagination":{"after":"c9","limit":20}.
 */
public object ChatListQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ChatListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("jwtToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.jwtToken)
    // Optional.Absent leaves the key out entirely, while Present(null) still writes it with a null
    // value.
    if (value.asUserId is com.apollographql.apollo.api.Optional.Present) {
      writer.name("asUserId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.asUserId)
    }
    writer.name("pagination")
    writer.beginObject()
    if (value.pagination.after is com.apollographql.apollo.api.Optional.Present) {
      writer.name("after")
      // The cast repeats the check on the line above, so it cannot fail here.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pagination.after as com.apollographql.apollo.api.Optional.Present<String?>)
    }
    writer.name("limit")
    writer.value(value.pagination.limit)
    writer.endObject()
  }
}
