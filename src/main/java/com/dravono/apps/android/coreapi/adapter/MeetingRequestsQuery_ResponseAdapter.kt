/*
 * Reads and writes the JSON of MeetingRequestsQuery's response (and of the request
 * AnswerMeetingRequestMutation answers with).
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.MeetingRequestsQuery
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.adapter.Core_RequestStatus_ResponseAdapter

/**
 * Data reads one list of requests, each element through Request inside obj() braces. A request's
 * status is handed to Core_RequestStatus_ResponseAdapter in both directions.
 */
public object MeetingRequestsQuery_ResponseAdapter {
  public object Data : Adapter<MeetingRequestsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("requests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.Data {
      var _requests: List<MeetingRequestsQuery.Request>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "requests": [] yields an empty list, which counts as present; only a missing key
          // triggers missingField.
          0 -> _requests = Request.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MeetingRequestsQuery.Data(requests = _requests ?: missingField(reader, "requests"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.Data,
    ) {
      writer.name("requests")
      Request.obj().list().toJson(writer, customScalarAdapters, value.requests)
    }
  }

  public object Request : Adapter<MeetingRequestsQuery.Request> {
    /**
     * Positions in this list are the when indexes below: 0 id, 1 status, 2 senderName, 3
     * meetingTitle.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "status", "senderName", "meetingTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MeetingRequestsQuery.Request {
      var _id: String? = null
      var _status: Core_RequestStatus? = null
      var _senderName: String? = null
      var _meetingTitle: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded by the enum's own adapter, so which string values it accepts is
          // decided there, not in this loop.
          1 -> _status = Core_RequestStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _senderName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _meetingTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required. The first one never seen makes missingField throw, so no
      // Request is built with a gap.
      return MeetingRequestsQuery.Request(
        id = _id ?: missingField(reader, "id"),
        status = _status ?: missingField(reader, "status"),
        senderName = _senderName ?: missingField(reader, "senderName"),
        meetingTitle = _meetingTitle ?: missingField(reader, "meetingTitle")
      )
    }

    /**
     * Writes the four keys in the same order as RESPONSE_NAMES, with status passed back through
     * the enum adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MeetingRequestsQuery.Request,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      Core_RequestStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("senderName")
      StringAdapter.toJson(writer, customScalarAdapters, value.senderName)
      writer.name("meetingTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.meetingTitle)
    }
  }
}
