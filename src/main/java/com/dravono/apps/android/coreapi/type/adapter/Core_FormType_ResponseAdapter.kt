/*
 * Reads a Core_FormType from the next JSON string through safeValueOf, and writes it as rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_FormType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_FormType_ResponseAdapter : Adapter<Core_FormType> {
  /**
   * A null string from the reader makes the !! throw.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FormType = Core_FormType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_FormType,
  ) {
    writer.value(value.rawValue)
  }
}
