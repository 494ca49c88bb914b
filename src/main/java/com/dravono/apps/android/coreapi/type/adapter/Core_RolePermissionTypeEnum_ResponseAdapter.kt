/*
 * Serializes Core_RolePermissionTypeEnum as its raw string: fromJson resolves the string with
 * safeValueOf, and toJson writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters

import com.dravono.apps.android.coreapi.type.Core_RolePermissionTypeEnum

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_RolePermissionTypeEnum_ResponseAdapter : Adapter<Core_RolePermissionTypeEnum> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_RolePermissionTypeEnum = Core_RolePermissionTypeEnum.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_RolePermissionTypeEnum,
  ) {
    writer.value(value.rawValue)
  }
}
