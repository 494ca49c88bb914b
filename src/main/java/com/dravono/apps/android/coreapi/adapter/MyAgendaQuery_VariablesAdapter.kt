/*
 * Writes MyAgendaQuery's variables eventId and communityId, each only when present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.MyAgendaQuery

public object MyAgendaQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: MyAgendaQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Each variable is written only when Optional.Present, so with both Absent nothing is written.
    // present() lets NullableStringAdapter write the held value, so Present(null) sends an
    // explicit null.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventId)
    }
    if (value.communityId is Optional.Present) {
      writer.name("communityId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.communityId)
    }
  }
}
