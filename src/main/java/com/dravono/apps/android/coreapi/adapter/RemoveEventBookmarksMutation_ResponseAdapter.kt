/*
 * Reads and writes the JSON of RemoveEventBookmarksMutation's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.RemoveEventBookmarksMutation

/**
 * Maps the mutation's response object to RemoveEventBookmarksMutation.Data and back, holding a
 * single required Boolean, removed.
 */
public object RemoveEventBookmarksMutation_ResponseAdapter {
  public object Data : Adapter<RemoveEventBookmarksMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("removed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveEventBookmarksMutation.Data {
      var _removed: Boolean? = null

      // selectName returns 0 each time the removed key is read, and any other result ends the
      // loop, so a repeated key keeps only its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without removed fails through missingField instead of defaulting to false.
      return RemoveEventBookmarksMutation.Data(
        removed = _removed ?: missingField(reader, "removed")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveEventBookmarksMutation.Data,
    ) {
      writer.name("removed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.removed)
    }
  }
}
