/*
 * Converts Core_DocumentTypeEnum to and from a JSON string: fromJson passes the string from
 * nextString to safeValueOf, and toJson hands the constant's rawValue to writer.g. A null string
 * fails at the !! before safeValueOf runs.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum
import ec.f_2
import ec.g_2

object Core_DocumentTypeEnum_ResponseAdapter : a_2<Core_DocumentTypeEnum> {
  override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
      Core_DocumentTypeEnum = Core_DocumentTypeEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_DocumentTypeEnum,
  ) {
    writer.g(value.rawValue)
  }
}
