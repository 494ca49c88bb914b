/*
 * Reads and writes the JSON of VideoCallRoomCreatedSubscription's events.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.VideoCallRoomCreatedSubscription

/**
 * Converts each videoCallRoomCreated event between JSON and Kotlin objects through three nested
 * adapters: Data holds the event, VideoCallRoomCreated reads the room's id and caller, and Caller
 * reads the caller's id and name. Each fromJson gathers keys in any order into nullable locals,
 * then requires every non-null field through missingField. caller is the one field allowed to stay
 * null. Each toJson writes its keys in a fixed order and relies on obj() to open and close the
 * surrounding object.
 */
public object VideoCallRoomCreatedSubscription_ResponseAdapter {
  public object Data : Adapter<VideoCallRoomCreatedSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("videoCallRoomCreated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCallRoomCreatedSubscription.Data {
      var _videoCallRoomCreated: VideoCallRoomCreatedSubscription.VideoCallRoomCreated? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is not wrapped in nullable() here, unlike caller below, which matches the
          // required field that missingField checks afterwards.
          0 -> _videoCallRoomCreated = VideoCallRoomCreated.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The event is required: if no videoCallRoomCreated key was read, missingField stops the
      // read.
      return VideoCallRoomCreatedSubscription.Data(
        videoCallRoomCreated = _videoCallRoomCreated ?: missingField(reader, "videoCallRoomCreated")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCallRoomCreatedSubscription.Data,
    ) {
      writer.name("videoCallRoomCreated")
      VideoCallRoomCreated.obj().toJson(writer, customScalarAdapters, value.videoCallRoomCreated)
    }
  }

  public object VideoCallRoomCreated : Adapter<VideoCallRoomCreatedSubscription.VideoCallRoomCreated> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "caller")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCallRoomCreatedSubscription.VideoCallRoomCreated {
      var _id: String? = null
      var _caller: VideoCallRoomCreatedSubscription.Caller? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as a Kotlin null, so an event with no caller is
          // still produced.
          1 -> _caller = Caller.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // caller skips missingField, so both a null value and an absent caller key end up as null.
      return VideoCallRoomCreatedSubscription.VideoCallRoomCreated(
        id = _id ?: missingField(reader, "id"),
        caller = _caller
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCallRoomCreatedSubscription.VideoCallRoomCreated,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("caller")
      // A null caller is written as an explicit null value, not as an omitted key.
      Caller.obj().nullable().toJson(writer, customScalarAdapters, value.caller)
    }
  }

  public object Caller : Adapter<VideoCallRoomCreatedSubscription.Caller> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VideoCallRoomCreatedSubscription.Caller {
      var _id: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both id and name are required for a caller and are checked in that order.
      return VideoCallRoomCreatedSubscription.Caller(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VideoCallRoomCreatedSubscription.Caller,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
