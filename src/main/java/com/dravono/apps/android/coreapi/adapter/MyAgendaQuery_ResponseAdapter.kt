/*
 * Reads and writes the JSON of MyAgendaQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.MyAgendaQuery

public object MyAgendaQuery_ResponseAdapter {
  /**
   * Data reads one required agenda list, each element read by Agenda inside obj() braces; an empty
   * array is accepted.
   */
  public object Data : Adapter<MyAgendaQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("agenda")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyAgendaQuery.Data {
      var _agenda: List<MyAgendaQuery.Agenda>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agenda = Agenda.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MyAgendaQuery.Data(agenda = _agenda ?: missingField(reader, "agenda"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyAgendaQuery.Data,
    ) {
      writer.name("agenda")
      Agenda.obj().list().toJson(writer, customScalarAdapters, value.agenda)
    }
  }

  public object Agenda : Adapter<MyAgendaQuery.Agenda> {
    /**
     * __typename is read here as an ordinary required string at index 0, with no branching on its
     * value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "title", "beginsAt", "endsAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyAgendaQuery.Agenda {
      var ___typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _beginsAt: String? = null
      var _endsAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _beginsAt = StringAdapter.fromJson(reader, customScalarAdapters)
          // endsAt is the only nullable field, so absent or null leaves it null. beginsAt uses
          // StringAdapter and is required.
          4 -> _endsAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"__typename":"X","id":"1","title":"T","beginsAt":"B"} builds an Agenda with
      // endsAt null; dropping title makes missingField throw.
      return MyAgendaQuery.Agenda(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        beginsAt = _beginsAt ?: missingField(reader, "beginsAt"),
        endsAt = _endsAt
      )
    }

    /**
     * Writes all five keys, with endsAt as JSON null when it is null, so every written object
     * carries the same set of keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyAgendaQuery.Agenda,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("beginsAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endsAt)
    }
  }
}
