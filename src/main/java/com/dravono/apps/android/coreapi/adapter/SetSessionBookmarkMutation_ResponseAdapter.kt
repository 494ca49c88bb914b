/*
 * Reads and writes the JSON of SetSessionBookmarkMutation's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.SetSessionBookmarkMutation

/**
 * Two adapters nest here: Data reads a required session object and passes it to Session, which
 * reads the session's id and its bookmark flag.
 */
public object SetSessionBookmarkMutation_ResponseAdapter {
  public object Data : Adapter<SetSessionBookmarkMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("session")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSessionBookmarkMutation.Data {
      // Only index 0, session, is read, and any other selectName result ends the loop.
      var _session: SetSessionBookmarkMutation.Session? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the session object around Session.fromJson. session is
          // required, and missingField below throws if it never appears.
          0 -> _session = Session.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetSessionBookmarkMutation.Data(session = _session ?: missingField(reader, "session"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SetSessionBookmarkMutation.Data) {
      writer.name("session")
      Session.obj().toJson(writer, customScalarAdapters, value.session)
    }
  }

  public object Session : Adapter<SetSessionBookmarkMutation.Session> {
    /**
     * Index 0 is id and index 1 is isBookmarked, matching the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetSessionBookmarkMutation.Session {
      var _id: String? = null
      // Both fields start as null, so a null after the loop means that key never appeared.
      var _isBookmarked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields are checked in argument order, so id is reported first when both are missing.
      // For example, {"id": "s1"} on its own fails on isBookmarked, while {"id": "s1",
      // "isBookmarked": false} builds a Session.
      return SetSessionBookmarkMutation.Session(
        id = _id ?: missingField(reader, "id"),
        isBookmarked = _isBookmarked ?: missingField(reader, "isBookmarked")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: SetSessionBookmarkMutation.Session) {
      // Writes id before isBookmarked. The reader accepts them in either order because it matches
      // by name.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
