/*
 * Reads a Core_FormType from the next JSON string through safeValueOf, and writes it as rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_FormType
import ec.f_2
import ec.g_2

public object Core_FormType_ResponseAdapter : a_2<Core_FormType> {
  /**
   * A null string from the reader makes the !! throw.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_FormType = Core_FormType.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_FormType,
  ) {
    writer.g(value.rawValue)
  }
}
