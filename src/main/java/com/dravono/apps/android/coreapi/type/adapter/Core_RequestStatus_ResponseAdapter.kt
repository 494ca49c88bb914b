/*
 * Converts Core_RequestStatus to and from JSON: the next string goes through safeValueOf, and
 * rawValue is written back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_RequestStatus

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_RequestStatus_ResponseAdapter : Adapter<Core_RequestStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RequestStatus = Core_RequestStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RequestStatus,
  ) {
    writer.value(value.rawValue)
  }
}
