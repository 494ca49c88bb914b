/*
 * Reads and writes the JSON of AnswerMeetingRequestMutation's response.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.AnswerMeetingRequestMutation
import com.dravono.apps.android.coreapi.MeetingRequestsQuery

/**
 * Data reads the request object with MeetingRequestsQuery's Request adapter, so the answered
 * request has the same fields as in that query, and any change to that adapter changes this one.
 */
public object AnswerMeetingRequestMutation_ResponseAdapter {
  public object Data : Adapter<AnswerMeetingRequestMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("request")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AnswerMeetingRequestMutation.Data {
      var _request: MeetingRequestsQuery.Request? = null

      while (true) {
        // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
        // keys, which breaks the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _request = MeetingRequestsQuery_ResponseAdapter.Request.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when the request key never appeared, since this field is non-null.
      return AnswerMeetingRequestMutation.Data(request = _request ?: missingField(reader, "request"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnswerMeetingRequestMutation.Data,
    ) {
      writer.name("request")
      MeetingRequestsQuery_ResponseAdapter.Request.obj().toJson(writer, customScalarAdapters, value.request)
    }
  }
}
