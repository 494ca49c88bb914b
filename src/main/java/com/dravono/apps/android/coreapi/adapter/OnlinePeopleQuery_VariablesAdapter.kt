/*
 * Writes OnlinePeopleQuery's variables: viewId, after only when present, then first.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.OnlinePeopleQuery

/**
 * Serializes an OnlinePeopleQuery's variables into a JSON object the caller has already opened.
 * viewId and first are written every time; after depends on whether it is present.
 */
public object OnlinePeopleQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: OnlinePeopleQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    // Optional.Absent writes no after key at all, while Optional.Present(null) writes "after":
    // null. present() unwraps the Present value before the nullable string adapter writes it.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
  }
}
