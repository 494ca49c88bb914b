/*
 * Converts Core_EventFilterDisplay to and from a JSON string: reading passes nextString's result
 * through !! into safeValueOf, and writing hands the constant's rawValue to writer.g.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import ec.f_2
import ec.g_2

object Core_EventFilterDisplay_ResponseAdapter : a_2<Core_EventFilterDisplay> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
      Core_EventFilterDisplay = Core_EventFilterDisplay.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventFilterDisplay,
  ) {
    writer.g(value.rawValue)
  }
}
