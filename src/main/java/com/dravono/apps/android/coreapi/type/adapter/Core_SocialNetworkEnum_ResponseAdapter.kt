/*
 * Converts Core_SocialNetworkEnum between JSON and the enum: the next string resolves through
 * safeValueOf, and rawValue is written back.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_SocialNetworkEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_SocialNetworkEnum_ResponseAdapter : Adapter<Core_SocialNetworkEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_SocialNetworkEnum = Core_SocialNetworkEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_SocialNetworkEnum,
  ) {
    writer.value(value.rawValue)
  }
}
