/*
 * Writes AcceptUserTermsMutation's variables into a JSON object the caller has opened:
 * eventPersonId as a non-null string, then input as an array of input objects.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_UserTermInput_InputAdapter

public object AcceptUserTermsMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AcceptUserTermsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("eventPersonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.eventPersonId)
    writer.name("input")
    // list() writes a JSON array and obj() writes each element as an object; an empty input gives
    // [].
    Core_UserTermInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
