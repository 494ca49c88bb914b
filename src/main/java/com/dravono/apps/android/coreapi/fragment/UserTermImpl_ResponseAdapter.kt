/*
 * Reads and writes the JSON of the UserTerm fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Same read loop as the other adapters, over three required strings, so a UserTerm built here
 * never holds a null member.
 */
public object UserTermImpl_ResponseAdapter {
  public object UserTerm : Adapter<com.dravono.apps.android.coreapi.fragment.UserTerm> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.UserTerm {
      var _id: String? = null
      var _title: String? = null
      var _content: String? = null

      // Keys may arrive in any order, such as content before id; each index selects its own
      // variable, and a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first absent field, in id, title, content order, is the one passed to missingField.
      return com.dravono.apps.android.coreapi.fragment.UserTerm(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        content = _content ?: missingField(reader, "content")
      )
    }

    /**
     * All three keys are always written, in RESPONSE_NAMES order, into an object the caller has
     * already begun.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.UserTerm,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
