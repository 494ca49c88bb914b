/*
 * Converts Core_RequestStatus to and from JSON: the next string goes through safeValueOf, and
 * rawValue is written back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.Adapter
import ac.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_RequestStatus

import ec.JsonReader
import ec.JsonWriter

public object Core_RequestStatus_ResponseAdapter : Adapter<Core_RequestStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RequestStatus = Core_RequestStatus.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RequestStatus,
  ) {
    writer.g(value.rawValue)
  }
}
