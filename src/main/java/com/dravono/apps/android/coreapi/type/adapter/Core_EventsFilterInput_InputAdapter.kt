/*
 * Writes a Core_EventsFilterInput for requests and refuses to read one. Each field is emitted only
 * when it holds a v0_2.c_2, in the order timeStatus, isOrganizationMember, excludeEventIds, OR,
 * AND.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import ac.v0_2
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import ec.f_2
import ec.g_2

public object Core_EventsFilterInput_InputAdapter : a_2<Core_EventsFilterInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventsFilterInput {
    // This type can only be sent, so any read attempt throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventsFilterInput,
  ) {
    if (value.timeStatus is v0_2.c_2) {
      writer.f("timeStatus")
      // timeStatus is written through the enum's response adapter, so it goes out as its rawValue
      // string.
      b_2.e(b_2.b(Core_EventStatusEnum_ResponseAdapter)).toJson(writer, customScalarAdapters,
          value.timeStatus)
    }
    if (value.isOrganizationMember is v0_2.c_2) {
      writer.f("isOrganizationMember")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.isOrganizationMember)
    }
    if (value.excludeEventIds is v0_2.c_2) {
      writer.f("excludeEventIds")
      b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters,
          value.excludeEventIds)
    }
    if (value.OR is v0_2.c_2) {
      writer.f("OR")
      // OR and AND refer back to this same adapter, so nested filters go through this toJson
      // recursively. Recursion stops only where the nested value ends.
      b_2.e(b_2.b(b_2.a(b_2.d(Core_EventsFilterInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, value.OR)
    }
    if (value.AND is v0_2.c_2) {
      writer.f("AND")
      b_2.e(b_2.b(b_2.a(b_2.d(Core_EventsFilterInput_InputAdapter)))).toJson(writer,
          customScalarAdapters, value.AND)
    }
  }
}
