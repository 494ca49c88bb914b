/*
 * Writes a Core_IdFilter for requests and cannot read one.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_IdFilter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_IdFilter_InputAdapter : Adapter<Core_IdFilter> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_IdFilter {
    // Any read attempt throws, because this is an input-only type.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_IdFilter,
  ) {
    // Unlike the other input adapters here, there is no v0_2.c_2 check. Both keys are always
    // written, operation first and then ids, and operation goes out as its rawValue string through
    // the enum adapter.
    writer.name("operation")
    Core_FilterOperation_ResponseAdapter.toJson(writer, customScalarAdapters, value.operation)
    writer.name("ids")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
  }
}
