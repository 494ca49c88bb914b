/*
 * Converts Core_RedirectUrlOpenAsEnum between JSON and the enum: reading passes the next string to
 * safeValueOf, and writing emits rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_RedirectUrlOpenAsEnum_ResponseAdapter : Adapter<Core_RedirectUrlOpenAsEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RedirectUrlOpenAsEnum = Core_RedirectUrlOpenAsEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RedirectUrlOpenAsEnum,
  ) {
    writer.value(value.rawValue)
  }
}
