/*
 * Maps Core_EventViewsLayout to and from JSON as its raw string. Reading goes through safeValueOf,
 * and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import ec.f_2
import ec.g_2

public object Core_EventViewsLayout_ResponseAdapter : a_2<Core_EventViewsLayout> {
  /**
   * A null string from the reader makes the !! throw a NullPointerException.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventViewsLayout = Core_EventViewsLayout.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventViewsLayout,
  ) {
    writer.g(value.rawValue)
  }
}
