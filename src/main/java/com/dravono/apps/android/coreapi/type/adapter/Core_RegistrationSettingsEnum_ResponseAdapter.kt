/*
 * Reads and writes Core_RegistrationSettingsEnum as a single string: fromJson resolves it through
 * safeValueOf, and toJson hands back rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_RegistrationSettingsEnum_ResponseAdapter : Adapter<Core_RegistrationSettingsEnum>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RegistrationSettingsEnum = Core_RegistrationSettingsEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RegistrationSettingsEnum,
  ) {
    writer.value(value.rawValue)
  }
}
