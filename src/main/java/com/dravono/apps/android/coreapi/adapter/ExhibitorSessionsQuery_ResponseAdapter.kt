/*
 * Reads and writes the JSON of ExhibitorSessionsQuery's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.ExhibitorSessionsQuery

/**
 * Same layering as the products adapter: Data holds Sessions, and Sessions holds page info and a
 * list of Node. The page info is read with ExhibitorProductsQuery's PageInfo adapter rather than
 * one of its own.
 */
public object ExhibitorSessionsQuery_ResponseAdapter {
  public object Data : Adapter<ExhibitorSessionsQuery.Data> {
    /**
     * Index 0 here is the only branch of the when below; any other name ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sessions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorSessionsQuery.Data {
      var _sessions: ExhibitorSessionsQuery.Sessions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sessions = Sessions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking sessions makes missingField throw, so Data never holds a null sessions
      // value.
      return ExhibitorSessionsQuery.Data(sessions = _sessions ?: missingField(reader, "sessions"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorSessionsQuery.Data) {
      writer.name("sessions")
      Sessions.obj().toJson(writer, customScalarAdapters, value.sessions)
    }
  }

  public object Sessions : Adapter<ExhibitorSessionsQuery.Sessions> {
    /**
     * Names map to branches 0 and 1 in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorSessionsQuery.Sessions {
      // The model type and adapter both come from ExhibitorProductsQuery, so the two queries share
      // one PageInfo shape. A change to that adapter applies here too.
      var _pageInfo: com.dravono.apps.android.coreapi.ExhibitorProductsQuery.PageInfo? = null
      var _nodes: List<ExhibitorSessionsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = ExhibitorProductsQuery_ResponseAdapter.PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Refers to this object's own Node, not the products Node, because the nested object is
          // declared in the same enclosing object.
          1 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty nodes array is accepted; only a missing key or missing pageInfo throws.
      return ExhibitorSessionsQuery.Sessions(
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorSessionsQuery.Sessions) {
      writer.name("pageInfo")
      ExhibitorProductsQuery_ResponseAdapter.PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node : Adapter<ExhibitorSessionsQuery.Node> {
    /**
     * Six names, matched by index to branches 0 to 5 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "eventId", "title", "beginsAt", "endsAt", "isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExhibitorSessionsQuery.Node {
      var _id: String? = null
      var _eventId: String? = null
      var _title: String? = null
      var _beginsAt: String? = null
      var _endsAt: String? = null
      var _isBookmarked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _eventId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _beginsAt = StringAdapter.fromJson(reader, customScalarAdapters)
          // endsAt is the only nullable field, so a session without an end time still parses,
          // while one without beginsAt throws below.
          4 -> _endsAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"s1","eventId":"e1","title":"T","beginsAt":"b","isBookmarked":true} gives a
      // Node with endsAt = null. Dropping title instead throws for title.
      return ExhibitorSessionsQuery.Node(
        id = _id ?: missingField(reader, "id"),
        eventId = _eventId ?: missingField(reader, "eventId"),
        title = _title ?: missingField(reader, "title"),
        beginsAt = _beginsAt ?: missingField(reader, "beginsAt"),
        endsAt = _endsAt,
        isBookmarked = _isBookmarked ?: missingField(reader, "isBookmarked")
      )
    }

    /**
     * Writes every key, including endsAt as JSON null when it is null, in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: ExhibitorSessionsQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("eventId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("beginsAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endsAt)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
