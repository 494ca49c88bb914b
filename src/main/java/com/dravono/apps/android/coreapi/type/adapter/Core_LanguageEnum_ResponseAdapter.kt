/*
 * Maps Core_LanguageEnum to and from one JSON string: fromJson passes the string it reads to
 * safeValueOf, and toJson writes the constant's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_LanguageEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_LanguageEnum_ResponseAdapter : Adapter<Core_LanguageEnum> {
  /**
   * The !! makes a JSON null fail with a NullPointerException before safeValueOf is reached.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_LanguageEnum = Core_LanguageEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_LanguageEnum,
  ) {
    writer.value(value.rawValue)
  }
}
