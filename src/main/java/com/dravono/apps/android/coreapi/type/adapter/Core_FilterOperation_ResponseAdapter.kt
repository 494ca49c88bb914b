/*
 * Maps Core_FilterOperation to and from its raw JSON string. Core_IdFilter_InputAdapter also uses
 * it to write the operation field.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_FilterOperation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_FilterOperation_ResponseAdapter : Adapter<Core_FilterOperation> {
  /**
   * The !! throws if the reader returns null, before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_FilterOperation = Core_FilterOperation.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_FilterOperation,
  ) {
    writer.value(value.rawValue)
  }
}
