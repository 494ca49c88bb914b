/*
 * Writes PeopleListQuery's variables: the required ones always, the optional ones only when
 * present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleListViewFilterInput_InputAdapter
import com.dravono.apps.android.coreapi.type.adapter.Core_EventPeopleSortInput_InputAdapter

/**
 * Serializes a PeopleListQuery's variables into a JSON object the caller has already opened.
 * viewId, first and includeSelf are written unconditionally. Each Optional variable is written
 * only when it is Optional.Present, so an absent value sends no key while a present null sends an
 * explicit null. Keys come out in a fixed order: viewId, eventId, communityId, after, first,
 * search, filters, includeSelf, sort.
 */
public object PeopleListQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: PeopleListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("viewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.viewId)
    // Example: Optional.Present("e1") writes "eventId": "e1", Optional.Present(null) writes
    // "eventId": null, and Optional.Absent skips both the name and the value, so a name is never
    // written without its value.
    if (value.eventId is Optional.Present) {
      writer.name("eventId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.eventId)
    }
    if (value.communityId is Optional.Present) {
      writer.name("communityId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.communityId)
    }
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    // Input objects go through obj() so the input adapter's fields sit in their own nested JSON
    // object, nullable() so a present null is written as null, and present() to unwrap the
    // Optional.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      Core_EventPeopleListViewFilterInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filters)
    }
    writer.name("includeSelf")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeSelf)
    if (value.sort is Optional.Present) {
      writer.name("sort")
      Core_EventPeopleSortInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sort)
    }
  }
}
