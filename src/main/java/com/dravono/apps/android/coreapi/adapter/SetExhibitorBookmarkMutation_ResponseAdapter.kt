/*
 * Reads and writes the JSON of SetExhibitorBookmarkMutation's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SetExhibitorBookmarkMutation

public object SetExhibitorBookmarkMutation_ResponseAdapter {
  public object Data : Adapter<SetExhibitorBookmarkMutation.Data> {
    /**
     * Only bookmarked is matched, at index 0. Any other selectName result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetExhibitorBookmarkMutation.Data {
      // Holds the parsed flag. It stays null only when bookmarked never appears.
      var _bookmarked: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing bookmarked throws through missingField and is not read as false. For example,
      // {"bookmarked": true} yields Data(bookmarked = true), and {} fails.
      return SetExhibitorBookmarkMutation.Data(
        bookmarked = _bookmarked ?: missingField(reader, "bookmarked")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetExhibitorBookmarkMutation.Data,
    ) {
      // Writes the one flag under the same name that fromJson matches, so the output can be read
      // back through this adapter.
      writer.name("bookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmarked)
    }
  }
}
