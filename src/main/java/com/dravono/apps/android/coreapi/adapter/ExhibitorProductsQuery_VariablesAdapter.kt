/*
 * Writes ExhibitorProductsQuery's variables: eventId, exhibitorId and count always, after only when present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.ExhibitorProductsQuery

/**
 * Writes the query's variables as name/value pairs into a writer whose object is already open. No
 * braces are written here.
 */
public object ExhibitorProductsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ExhibitorProductsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    writer.name("exhibitorId")
    StringAdapter.toJson(writer, customScalarAdapters, value.exhibitorId)
    // Absent leaves the key out entirely, while Present(null) still writes after with a JSON null,
    // so the two cases reach the server differently.
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Optional and writes its inner value with the nullable string
      // adapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
