/*
 * Writes ScanBadgeMutation's variable input.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.ScanBadgeMutation
import com.dravono.apps.android.coreapi.type.adapter.Core_ScanBadgeInput_InputAdapter

/**
 * Writes the variables of a ScanBadgeMutation as one name, input, and opens no braces itself, so
 * the caller must already have begun the enclosing JSON object.
 */
public object ScanBadgeMutation_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ScanBadgeMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that the input's fields go inside their own nested object
    // under that name.
    Core_ScanBadgeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
