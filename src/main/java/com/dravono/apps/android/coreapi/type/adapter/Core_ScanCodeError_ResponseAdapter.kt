/*
 * Maps Core_ScanCodeError between its raw string and the enum: reading uses safeValueOf, and
 * writing passes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_ScanCodeError

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_ScanCodeError_ResponseAdapter : Adapter<Core_ScanCodeError> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ScanCodeError = Core_ScanCodeError.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ScanCodeError,
  ) {
    writer.value(value.rawValue)
  }
}
