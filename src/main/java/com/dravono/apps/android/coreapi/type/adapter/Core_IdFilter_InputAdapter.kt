/*
 * Writes a Core_IdFilter for requests and cannot read one.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.b_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_IdFilter
import ec.f_2
import ec.g_2

public object Core_IdFilter_InputAdapter : a_2<Core_IdFilter> {
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_IdFilter {
    // Any read attempt throws, because this is an input-only type.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_IdFilter,
  ) {
    // Unlike the other input adapters here, there is no v0_2.c_2 check. Both keys are always
    // written, operation first and then ids, and operation goes out as its rawValue string through
    // the enum adapter.
    writer.f("operation")
    Core_FilterOperation_ResponseAdapter.toJson(writer, customScalarAdapters, value.operation)
    writer.f("ids")
    b_2.a(b_2.a).toJson(writer, customScalarAdapters, value.ids)
  }
}
