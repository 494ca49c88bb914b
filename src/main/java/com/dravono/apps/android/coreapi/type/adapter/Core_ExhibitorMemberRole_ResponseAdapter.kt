/*
 * Reads a Core_ExhibitorMemberRole by passing the next JSON string to safeValueOf, and writes it
 * back as rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMemberRole
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Core_ExhibitorMemberRole_ResponseAdapter : Adapter<Core_ExhibitorMemberRole> {
  /**
   * A null from nextString makes the !! throw a NullPointerException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ExhibitorMemberRole = Core_ExhibitorMemberRole.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ExhibitorMemberRole,
  ) {
    writer.value(value.rawValue)
  }
}
