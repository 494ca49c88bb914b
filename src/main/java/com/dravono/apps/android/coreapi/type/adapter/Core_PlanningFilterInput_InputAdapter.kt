/*
 * Serializes a planning filter into JSON for a request and never reads one back. toJson checks ten
 * optional fields in a fixed order. For each field whose value is Present, it hands the writer the
 * field name and then the value. A field that is not Present leaves no key in the output. Every
 * field uses the same nested wrapper chain; only the element adapter differs, for days, attendee
 * statuses and formats.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional.Present
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_PlanningFilterInput_InputAdapter : Adapter<Core_PlanningFilterInput> {
  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PlanningFilterInput {
    // Reading always fails with IllegalStateException, because this type is only ever written out.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PlanningFilterInput,
  ) {
    // The name and the value are written together inside one Present check, so a key is never
    // emitted without its value.
    if (value.ids is Present) {
      writer.name("ids")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ids)
    }
    if (value.shouldCategoryIn is Present) {
      writer.name("shouldCategoryIn")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.shouldCategoryIn)
    }
    if (value.shouldDayIn is Present) {
      writer.name("shouldDayIn")
      // Only this field's element adapter comes from customScalarAdapters with Core_DateTime.type,
      // so how that scalar is set up decides what gets written here.
      customScalarAdapters.responseAdapterFor<Core_DateTime>(Core_DateTime.type).list().nullable().present().toJson(writer, customScalarAdapters, value.shouldDayIn)
    }
    if (value.shouldPlaceIn is Present) {
      writer.name("shouldPlaceIn")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.shouldPlaceIn)
    }
    if (value.shouldTypeIn is Present) {
      writer.name("shouldTypeIn")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.shouldTypeIn)
    }
    if (value.shouldSelfAttendeeStatusIn is Present) {
      writer.name("shouldSelfAttendeeStatusIn")
      Core_AttendeeStatusEnum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.shouldSelfAttendeeStatusIn)
    }
    if (value.shouldExhibitorIn is Present) {
      writer.name("shouldExhibitorIn")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.shouldExhibitorIn)
    }
    if (value.mustTypeIn is Present) {
      writer.name("mustTypeIn")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.mustTypeIn)
    }
    if (value.mustCategoryIn is Present) {
      writer.name("mustCategoryIn")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.mustCategoryIn)
    }
    if (value.formats is Present) {
      writer.name("formats")
      // Each format element passes through Core_PlanningFormatEnum_ResponseAdapter, which gives
      // the writer that value's rawValue.
      Core_PlanningFormatEnum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.formats)
    }
  }
}
