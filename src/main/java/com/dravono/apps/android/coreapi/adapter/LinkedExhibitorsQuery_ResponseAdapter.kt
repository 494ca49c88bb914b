/*
 * Reads and writes the JSON of LinkedExhibitorsQuery's response.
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
import com.dravono.apps.android.coreapi.LinkedExhibitorsQuery

/**
 * Data holds Linked, which holds eventId, an optional contingentName and a list of Exhibitor. Each
 * fromJson fills local vars while keys arrive, then checks the required ones once the object ends.
 */
public object LinkedExhibitorsQuery_ResponseAdapter {
  public object Data : Adapter<LinkedExhibitorsQuery.Data> {
    /**
     * Index 0 matches the only branch in the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("linked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkedExhibitorsQuery.Data {
      var _linked: LinkedExhibitorsQuery.Linked? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested linked object around Linked's own field loop.
          0 -> _linked = Linked.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without linked makes missingField throw here.
      return LinkedExhibitorsQuery.Data(
        linked = _linked ?: missingField(reader, "linked")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LinkedExhibitorsQuery.Data,
    ) {
      writer.name("linked")
      Linked.obj().toJson(writer, customScalarAdapters, value.linked)
    }
  }

  public object Linked : Adapter<LinkedExhibitorsQuery.Linked> {
    /**
     * Indexes 0 to 2 map to eventId, contingentName and exhibitors in the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("eventId", "contingentName", "exhibitors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkedExhibitorsQuery.Linked {
      var _eventId: String? = null
      var _contingentName: String? = null
      var _exhibitors: List<LinkedExhibitorsQuery.Exhibitor>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventId = StringAdapter.fromJson(reader, customScalarAdapters)
          // contingentName is nullable, so a JSON null or a missing key both leave it null.
          1 -> _contingentName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // An empty exhibitors array yields an empty list, which passes the required check below.
          2 -> _exhibitors = Exhibitor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // eventId and exhibitors are required. For example, {"eventId":"e1","exhibitors":[]} gives
      // Linked("e1", null, []).
      return LinkedExhibitorsQuery.Linked(
        eventId = _eventId ?: missingField(reader, "eventId"),
        contingentName = _contingentName,
        exhibitors = _exhibitors ?: missingField(reader, "exhibitors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LinkedExhibitorsQuery.Linked,
    ) {
      // contingentName is always written, as JSON null when it is null, so the output has all
      // three keys.
      writer.name("eventId")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
      writer.name("contingentName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.contingentName)
      writer.name("exhibitors")
      Exhibitor.obj().list().toJson(writer, customScalarAdapters, value.exhibitors)
    }
  }

  public object Exhibitor : Adapter<LinkedExhibitorsQuery.Exhibitor> {
    /**
     * Indexes 0 to 3 map to id, name, logoUrl and isBookmarked in the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl", "isBookmarked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LinkedExhibitorsQuery.Exhibitor {
      var _id: String? = null
      var _name: String? = null
      var _logoUrl: String? = null
      var _isBookmarked: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // logoUrl is the only nullable field of an exhibitor.
          2 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isBookmarked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name and isBookmarked must be present. An exhibitor lacking isBookmarked throws even
      // if every other field is set.
      return LinkedExhibitorsQuery.Exhibitor(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logoUrl = _logoUrl,
        isBookmarked = _isBookmarked ?: missingField(reader, "isBookmarked")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LinkedExhibitorsQuery.Exhibitor,
    ) {
      // Writes the four keys in RESPONSE_NAMES order, with logoUrl as JSON null when it is null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("isBookmarked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
    }
  }
}
