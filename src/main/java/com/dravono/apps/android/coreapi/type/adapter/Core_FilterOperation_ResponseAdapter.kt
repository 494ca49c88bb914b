/*
 * Maps Core_FilterOperation to and from its raw JSON string. Core_IdFilter_InputAdapter also uses
 * it to write the operation field.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_FilterOperation
import ec.f_2
import ec.g_2

public object Core_FilterOperation_ResponseAdapter : a_2<Core_FilterOperation> {
  /**
   * The !! throws if the reader returns null, before safeValueOf is reached.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_FilterOperation = Core_FilterOperation.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_FilterOperation,
  ) {
    writer.g(value.rawValue)
  }
}
