/*
 * Writes the mutation's single variable, password, as a JSON string through StringAdapter into an
 * object the caller has already opened.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.SetPasswordMutation

public object SetPasswordMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SetPasswordMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
