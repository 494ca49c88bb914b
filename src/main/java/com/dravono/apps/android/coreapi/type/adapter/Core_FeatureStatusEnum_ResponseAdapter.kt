/*
 * Converts Core_FeatureStatusEnum to and from its raw JSON string. Reading goes through
 * safeValueOf, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.a_2
import ac.c0_2
import com.dravono.apps.android.coreapi.type.Core_FeatureStatusEnum
import ec.f_2
import ec.g_2

public object Core_FeatureStatusEnum_ResponseAdapter : a_2<Core_FeatureStatusEnum> {
  /**
   * The !! throws if the reader gives null instead of a string.
   */
  public override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_FeatureStatusEnum = Core_FeatureStatusEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: c0_2,
    `value`: Core_FeatureStatusEnum,
  ) {
    writer.g(value.rawValue)
  }
}
