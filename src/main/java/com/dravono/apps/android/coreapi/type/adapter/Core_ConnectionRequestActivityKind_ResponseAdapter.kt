/*
 * Turns the connection-request activity kind enum into its JSON string and back. Reading needs a
 * non-null string token, since the !! throws on null, and passes it to safeValueOf; writing emits
 * the enum's rawValue unchanged.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_ConnectionRequestActivityKind_ResponseAdapter : Adapter<Core_ConnectionRequestActivityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ConnectionRequestActivityKind =
      Core_ConnectionRequestActivityKind.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ConnectionRequestActivityKind
  ) {
    writer.value(value.rawValue)
  }
}
