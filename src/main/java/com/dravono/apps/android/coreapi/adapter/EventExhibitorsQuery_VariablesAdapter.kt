/*
 * Writes EventExhibitorsQuery's variables: eventId, then search only when present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.EventExhibitorsQuery

public object EventExhibitorsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: EventExhibitorsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // eventId is always written first, as a non-null string.
    writer.name("eventId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    // search is an Optional: Absent leaves the key out entirely, so the request carries no search
    // variable, while Present is written.
    if (value.search is Optional.Present) {
      writer.name("search")
      // present() unwraps Optional.Present and nullable() lets its content be null, so
      // Present(null) is written as "search": null and Present("x") as "search": "x".
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, value.search)
    }
  }
}
