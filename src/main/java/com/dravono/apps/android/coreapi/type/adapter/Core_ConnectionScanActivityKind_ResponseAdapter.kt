/*
 * Reads and writes the connection-scan activity kind enum as a plain JSON string. The string it
 * reads goes to safeValueOf once the !! has ruled out null, and writing emits the enum's rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object Core_ConnectionScanActivityKind_ResponseAdapter : Adapter<Core_ConnectionScanActivityKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Core_ConnectionScanActivityKind =
      Core_ConnectionScanActivityKind.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Core_ConnectionScanActivityKind
  ) {
    writer.value(value.rawValue)
  }
}
