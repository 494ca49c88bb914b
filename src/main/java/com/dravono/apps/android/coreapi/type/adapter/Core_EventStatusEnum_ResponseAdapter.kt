/*
 * Converts Core_EventStatusEnum to and from its raw string. Reading passes the next string to
 * safeValueOf, and writing emits rawValue. The events filter also uses this adapter for
 * timeStatus.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_EventStatusEnum
import ec.f_2
import ec.g_2

public object Core_EventStatusEnum_ResponseAdapter : a_2<Core_EventStatusEnum> {
  /**
   * The !! throws a NullPointerException if the reader yields null.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventStatusEnum = Core_EventStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_EventStatusEnum,
  ) {
    writer.g(value.rawValue)
  }
}
