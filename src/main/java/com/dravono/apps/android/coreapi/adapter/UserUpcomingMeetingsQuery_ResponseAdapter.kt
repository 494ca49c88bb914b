/*
 * Turns the upcoming-meetings query's JSON response into its data classes and back. Data reads the
 * single upcomingMeetings list and hands each element to UpcomingMeeting. UpcomingMeeting gathers
 * the meeting fields in one pass, then builds the object and fails on any required field that
 * never appeared. Writing runs the other way through the same adapters, field by field, in
 * RESPONSE_NAMES order. Neither adapter rewinds the reader, so plain unbuffered obj() wrappers are
 * enough.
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
import com.dravono.apps.android.coreapi.UserUpcomingMeetingsQuery

public object UserUpcomingMeetingsQuery_ResponseAdapter {
  public object Data : Adapter<UserUpcomingMeetingsQuery.Data> {
    /**
     * The index of each name in this list is the number matched in fromJson, so the list order
     * must stay in step with the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("upcomingMeetings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserUpcomingMeetingsQuery.Data {
      var _upcomingMeetings: List<UserUpcomingMeetingsQuery.UpcomingMeeting>? = null
      // selectName gives the index of the next listed field, and -1 once no listed field remains,
      // which breaks the loop; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes each element's object around UpcomingMeeting.fromJson, and
          // list() does the same for the array; with no nullable() wrapper, neither the list nor
          // its elements are read as optional.
          0 -> _upcomingMeetings = UpcomingMeeting.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when the key never appeared, so a response without upcomingMeetings
      // fails the whole parse; an empty array still gives an empty list.
      return UserUpcomingMeetingsQuery.Data(upcomingMeetings = _upcomingMeetings ?: missingField(reader, "upcomingMeetings"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserUpcomingMeetingsQuery.Data) {
      writer.name("upcomingMeetings")
      UpcomingMeeting.obj().list().toJson(writer, customScalarAdapters, value.upcomingMeetings)
    }
  }

  public object UpcomingMeeting : Adapter<UserUpcomingMeetingsQuery.UpcomingMeeting> {
    /**
     * Positions 0 to 7 match the when branches below; __typename is first but is read like any
     * other required string.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("__typename", "id", "title", "starts", "ends", "placeName", "description", "participantNames")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserUpcomingMeetingsQuery.UpcomingMeeting {
      var _typename: String? = null
      var _id: String? = null
      var _title: String? = null
      var _starts: String? = null
      var _ends: String? = null
      var _placeName: String? = null
      var _description: String? = null
      var _participantNames: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _starts = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _ends = StringAdapter.fromJson(reader, customScalarAdapters)
          // placeName and description are the only optional fields: a missing key and an explicit
          // null both leave them null, with no error.
          5 -> _placeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The elements are read with StringAdapter rather than the nullable one, matching the
          // List<String> element type.
          7 -> _participantNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a meeting object without "ends" reaches this point with _ends still null, and
      // missingField(reader, "ends") throws, naming that field.
      return UserUpcomingMeetingsQuery.UpcomingMeeting(
        __typename = _typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        starts = _starts ?: missingField(reader, "starts"),
        ends = _ends ?: missingField(reader, "ends"),
        placeName = _placeName,
        description = _description,
        participantNames = _participantNames ?: missingField(reader, "participantNames")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UserUpcomingMeetingsQuery.UpcomingMeeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("starts")
      StringAdapter.toJson(writer, customScalarAdapters, value.starts)
      writer.name("ends")
      StringAdapter.toJson(writer, customScalarAdapters, value.ends)
      writer.name("placeName")
      // Nulls are written as explicit JSON null rather than left out, so each written meeting has
      // all eight keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeName)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("participantNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.participantNames)
    }
  }
}
