/*
 * Converts Core_PermissionCodeEnum to a JSON string using rawValue, and back using safeValueOf on
 * the string the reader yields.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_PermissionCodeEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// This implementation is used to deserialize the enum response.
public object Core_PermissionCodeEnum_ResponseAdapter : Adapter<Core_PermissionCodeEnum> {
  /**
   * The !! rejects a null string with a NullPointerException before any lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_PermissionCodeEnum = Core_PermissionCodeEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_PermissionCodeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
