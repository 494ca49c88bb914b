/*
 * Moves Core_PhoneNumberEnum across JSON as one string: safeValueOf resolves what is read and
 * rawValue is what is written. Core_PhoneNumberInput_InputAdapter uses the writing side for its
 * type field.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_PhoneNumberEnum_ResponseAdapter : Adapter<Core_PhoneNumberEnum> {
  /**
   * A null string fails at the !!.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PhoneNumberEnum = Core_PhoneNumberEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PhoneNumberEnum,
  ) {
    writer.value(value.rawValue)
  }
}
