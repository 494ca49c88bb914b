/*
 * Writes LinkedExhibitorsQuery's variables itemId and, when present, contingentId.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.LinkedExhibitorsQuery

/**
 * Writes names and values only, with no braces, so the caller must already have opened the
 * variables object before calling this.
 */
public object LinkedExhibitorsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: LinkedExhibitorsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    // contingentId is written only when Present. Absent leaves the key out, while Present(null)
    // writes an explicit JSON null. itemId, by contrast, is written every time.
    if (value.contingentId is Optional.Present) {
      writer.name("contingentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contingentId.value)
    }
  }
}
