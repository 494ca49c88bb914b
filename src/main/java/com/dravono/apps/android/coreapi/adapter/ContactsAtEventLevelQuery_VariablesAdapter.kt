/*
 * Writes ContactsAtEventLevelQuery's variables: after only when present, then count and eventId.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.ContactsAtEventLevelQuery

public object ContactsAtEventLevelQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ContactsAtEventLevelQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // When after is Optional.Absent the key is left out of the JSON, which GraphQL treats
    // differently from an explicit null.
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Present value, so after = Optional.Present("c1") writes "after":
      // "c1".
      StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    // count and eventId are always written, count as a JSON number.
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
  }
}
