/*
 * Writes a Core_EventsFilterInput for requests and refuses to read one. Each field is emitted only
 * when it holds an Optional.Present, in the order timeStatus, isOrganizationMember, excludeEventIds, OR,
 * AND.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_EventsFilterInput_InputAdapter : Adapter<Core_EventsFilterInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_EventsFilterInput {
    // This type can only be sent, so any read attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_EventsFilterInput,
  ) {
    if (value.timeStatus is Optional.Present) {
      writer.name("timeStatus")
      // timeStatus is written through the enum's response adapter, so it goes out as its rawValue
      // string.
      Core_EventStatusEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.timeStatus)
    }
    if (value.isOrganizationMember is Optional.Present) {
      writer.name("isOrganizationMember")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isOrganizationMember)
    }
    if (value.excludeEventIds is Optional.Present) {
      writer.name("excludeEventIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.excludeEventIds)
    }
    if (value.OR is Optional.Present) {
      writer.name("OR")
      // OR and AND refer back to this same adapter, so nested filters go through this toJson
      // recursively. Recursion stops only where the nested value ends.
      Core_EventsFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.OR)
    }
    if (value.AND is Optional.Present) {
      writer.name("AND")
      Core_EventsFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.AND)
    }
  }
}
