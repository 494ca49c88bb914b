/*
 * Writes ExhibitorSessionsQuery's variables: eventId, exhibitorId, formats and count always, after only when present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.ExhibitorSessionsQuery

/**
 * Writes the query's variables into an already opened object; the caller supplies the surrounding
 * braces.
 */
public object ExhibitorSessionsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ExhibitorSessionsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    // formats is written as a JSON array of strings. An empty list writes [] rather than leaving
    // the key out.
    writer.name("formats")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.formats)
    // When after is Absent no key is written, which differs from sending a null. Present(null)
    // writes "after": null.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    // count is always written, after the optional cursor, so the key order shifts only by whether
    // after appears.
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
