/*
 * Reads a Core_EventTypeEnum by passing the next JSON string to safeValueOf, and writes one as its
 * rawValue string.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import ec.f_2
import ec.g_2

public object Core_EventTypeEnum_ResponseAdapter : a_2<Core_EventTypeEnum> {
  /**
   * If the reader yields null, the !! throws before safeValueOf runs.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventTypeEnum = Core_EventTypeEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventTypeEnum,
  ) {
    writer.g(value.rawValue)
  }
}
