/*
 * Reads and writes CreateMeetingMutation's response: a required booking object holding an optional
 * meeting and an optional notBookableReason enum. The meeting uses UserUpcomingMeetingsQuery's
 * UpcomingMeeting adapter, so its shape follows that query. Data reaches Booking through obj(),
 * and each toJson writes the same keys in the same nesting, nulls included.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.coreapi.CreateMeetingMutation
import com.dravono.apps.android.coreapi.UserUpcomingMeetingsQuery
import com.dravono.apps.android.coreapi.type.Core_NotInvitableMeetingReason
import com.dravono.apps.android.coreapi.type.adapter.Core_NotInvitableMeetingReason_ResponseAdapter

public object CreateMeetingMutation_ResponseAdapter {
  public object Data : Adapter<CreateMeetingMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Data {
      var _booking: CreateMeetingMutation.Booking? = null
      while (true) {
        // The name list is rebuilt on each turn; index 0 is booking, other keys are skipped by
        // selectName, and -1 at the end of the object breaks the loop.
        when (reader.selectName(listOf("booking"))) {
          0 -> _booking = Booking.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // booking is required: missingField throws when the key never came.
      return CreateMeetingMutation.Data(booking = _booking ?: missingField(reader, "booking"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateMeetingMutation.Data) {
      writer.name("booking")
      Booking.obj().toJson(writer, customScalarAdapters, value.booking)
    }
  }

  public object Booking : Adapter<CreateMeetingMutation.Booking> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMeetingMutation.Booking {
      var _meeting: UserUpcomingMeetingsQuery.UpcomingMeeting? = null
      var _reason: Core_NotInvitableMeetingReason? = null
      while (true) {
        // Index 0 is meeting and 1 is notBookableReason, in the order of this list.
        when (reader.selectName(listOf("meeting", "notBookableReason"))) {
          0 -> _meeting = UserUpcomingMeetingsQuery_ResponseAdapter.UpcomingMeeting.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _reason = Core_NotInvitableMeetingReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both parts may be null: a null meeting with a reason gives a Booking with only the reason
      // set, and an empty booking object gives both null.
      return CreateMeetingMutation.Booking(meeting = _meeting, notBookableReason = _reason)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateMeetingMutation.Booking) {
      writer.name("meeting")
      UserUpcomingMeetingsQuery_ResponseAdapter.UpcomingMeeting.obj().nullable().toJson(writer, customScalarAdapters, value.meeting)
      writer.name("notBookableReason")
      Core_NotInvitableMeetingReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.notBookableReason)
    }
  }
}
