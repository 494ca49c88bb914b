/*
 * Writes Core_EventPeopleListViewFilterInput: each field only when present.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput

/**
 * Writes the people-list filter input field by field and skips each one that is Optional.Absent,
 * so the JSON holds only the keys the caller set. For example, a value whose only Present field is
 * isConnected = true writes just the isConnected entry.
 */
public object Core_EventPeopleListViewFilterInput_InputAdapter : Adapter<Core_EventPeopleListViewFilterInput> {
  /**
   * Throws, because this input type is never decoded from a response.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventPeopleListViewFilterInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Core_EventPeopleListViewFilterInput) {
    if (value.mustHaveTimeSlotIds is Optional.Present) {
      writer.name("mustHaveTimeSlotIds")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.mustHaveTimeSlotIds)
    }
    if (value.mustEventFiltersIn is Optional.Present) {
      writer.name("mustEventFiltersIn")
      // obj() wraps each filter in its own object and list() wraps them all in an array, which
      // gives entries of the form key plus a values array.
      Core_EventFilterInInput_InputAdapter.obj().list().present().toJson(writer, customScalarAdapters, value.mustEventFiltersIn)
    }
    if (value.isConnected is Optional.Present) {
      writer.name("isConnected")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.isConnected)
    }
  }
}
