/*
 * Reads and writes the JSON of SetEventVisibilityMutation's response: the visibility the server now holds.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SetEventVisibilityMutation

public object SetEventVisibilityMutation_ResponseAdapter {
  public object Data : Adapter<SetEventVisibilityMutation.Data> {
    /**
     * selectName returns 0 for isVisible, and the loop stops on any other result.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isVisible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetEventVisibilityMutation.Data {
      // A null here after the loop means the response never carried isVisible.
      var _isVisible: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing isVisible makes missingField throw and is not replaced by false. So
      // {"isVisible": true} gives Data(isVisible = true), and an empty object fails.
      return SetEventVisibilityMutation.Data(
        isVisible = _isVisible ?: missingField(reader, "isVisible")
      )
    }

    /**
     * Emits only the isVisible name and its boolean, the same single field that fromJson reads
     * back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetEventVisibilityMutation.Data,
    ) {
      writer.name("isVisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
    }
  }
}
