/*
 * Converts Core_SocialNetworkEnum between JSON and the enum: the next string resolves through
 * safeValueOf, and rawValue is written back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import ac.Adapter
import ac.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum

import ec.JsonReader
import ec.JsonWriter

public object Core_SocialNetworkEnum_ResponseAdapter : Adapter<Core_SocialNetworkEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SocialNetworkEnum = Core_SocialNetworkEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SocialNetworkEnum,
  ) {
    writer.g(value.rawValue)
  }
}
