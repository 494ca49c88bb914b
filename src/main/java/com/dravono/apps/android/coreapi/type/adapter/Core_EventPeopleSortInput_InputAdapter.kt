/*
 * Writes Core_EventPeopleSortInput: field as its raw value, then order when present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput

/**
 * Writes the people sort input: field is always written, as its enum's raw string, and order only
 * when it is Present.
 */
public object Core_EventPeopleSortInput_InputAdapter : Adapter<Core_EventPeopleSortInput> {
  /**
   * Throws, because this input type is never read from JSON.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleSortInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Core_EventPeopleSortInput) {
    writer.name("field")
    // writer.value writes the raw string directly rather than going through an adapter.
    writer.value(value.field.rawValue)
    // When order is Absent, the output holds only the field entry.
    if (value.order is Optional.Present) {
      writer.name("order")
      Core_SortOrderEnum_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.order)
    }
  }
}
