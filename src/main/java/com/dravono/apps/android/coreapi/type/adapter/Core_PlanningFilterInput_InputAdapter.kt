/*
 * Serializes a planning filter into JSON for a request and never reads one back. toJson checks ten
 * optional fields in a fixed order. For each field whose value is Present, it hands the writer the
 * field name and then the value. A field that is not Present leaves no key in the output. Every
 * field uses the same nested wrapper chain; only the element adapter differs, for days, attendee
 * statuses and formats.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.Adapter
import ac.Adapters
import ac.Optional.Present
import ac.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFilterInput

import ec.JsonReader
import ec.JsonWriter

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
      writer.f("ids")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.ids)
    }
    if (value.shouldCategoryIn is Present) {
      writer.f("shouldCategoryIn")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.shouldCategoryIn)
    }
    if (value.shouldDayIn is Present) {
      writer.f("shouldDayIn")
      // Only this field's element adapter comes from customScalarAdapters with Core_DateTime.type,
      // so how that scalar is set up decides what gets written here.
      Adapters.e(Adapters.b(Adapters.a(customScalarAdapters.h<Core_DateTime>(Core_DateTime.type)))).toJson(writer, customScalarAdapters, value.shouldDayIn)
    }
    if (value.shouldPlaceIn is Present) {
      writer.f("shouldPlaceIn")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.shouldPlaceIn)
    }
    if (value.shouldTypeIn is Present) {
      writer.f("shouldTypeIn")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.shouldTypeIn)
    }
    if (value.shouldSelfAttendeeStatusIn is Present) {
      writer.f("shouldSelfAttendeeStatusIn")
      Adapters.e(Adapters.b(Adapters.a(Core_AttendeeStatusEnum_ResponseAdapter))).toJson(writer, customScalarAdapters, value.shouldSelfAttendeeStatusIn)
    }
    if (value.shouldExhibitorIn is Present) {
      writer.f("shouldExhibitorIn")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.shouldExhibitorIn)
    }
    if (value.mustTypeIn is Present) {
      writer.f("mustTypeIn")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.mustTypeIn)
    }
    if (value.mustCategoryIn is Present) {
      writer.f("mustCategoryIn")
      Adapters.e(Adapters.b(Adapters.a(Adapters.a))).toJson(writer, customScalarAdapters, value.mustCategoryIn)
    }
    if (value.formats is Present) {
      writer.f("formats")
      // Each format element passes through Core_PlanningFormatEnum_ResponseAdapter, which gives
      // the writer that value's rawValue.
      Adapters.e(Adapters.b(Adapters.a(Core_PlanningFormatEnum_ResponseAdapter))).toJson(writer, customScalarAdapters, value.formats)
    }
  }
}
