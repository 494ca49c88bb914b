/*
 * Converts Core_EventExhibitorListViewModeEnum to and from a JSON string: fromJson gives
 * nextString's result to safeValueOf, and toJson hands rawValue to writer.g. A null string fails
 * at the !!.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import ec.f_2
import ec.g_2

object Core_EventExhibitorListViewModeEnum_ResponseAdapter : a_2<Core_EventExhibitorListViewModeEnum> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
      Core_EventExhibitorListViewModeEnum = Core_EventExhibitorListViewModeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventExhibitorListViewModeEnum,
  ) {
    writer.g(value.rawValue)
  }
}
