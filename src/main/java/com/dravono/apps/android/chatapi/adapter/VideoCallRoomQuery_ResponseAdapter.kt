/*
 * Reads and writes the JSON of VideoCallRoomQuery's data.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.VideoCallRoomQuery

/**
 * Converts VideoCallRoomQuery data between JSON and Kotlin objects. Data reads the possibly null
 * videoCallRoom, VideoCallRoom reads its id, channelId and members array, and Member reads each
 * member's name. Each fromJson collects keys in any order into nullable locals and afterwards
 * checks the required ones with missingField. Each toJson writes its keys in a fixed order inside
 * an object opened by the obj() wrapper.
 */
public object VideoCallRoomQuery_ResponseAdapter {
  public object Data : Adapter<VideoCallRoomQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("videoCallRoom")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCallRoomQuery.Data {
      var _videoCallRoom: VideoCallRoomQuery.VideoCallRoom? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a Kotlin null, so a null videoCallRoom still yields a
          // Data.
          0 -> _videoCallRoom = VideoCallRoom.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField here: an absent videoCallRoom key and a null value both give
      // videoCallRoom = null.
      return VideoCallRoomQuery.Data(videoCallRoom = _videoCallRoom)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoCallRoomQuery.Data) {
      writer.name("videoCallRoom")
      VideoCallRoom.obj().nullable().toJson(writer, customScalarAdapters, value.videoCallRoom)
    }
  }

  public object VideoCallRoom : Adapter<VideoCallRoomQuery.VideoCallRoom> {
    /**
     * The indices 0, 1 and 2 in the when below follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "channelId", "members")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCallRoomQuery.VideoCallRoom {
      var _id: String? = null
      var _channelId: String? = null
      var _members: List<VideoCallRoomQuery.Member>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
          // members must be an array. An empty one gives an empty list, which passes the
          // missingField check below.
          2 -> _members = Member.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked in argument order, so a room with neither channelId nor
      // members reports channelId.
      return VideoCallRoomQuery.VideoCallRoom(
        id = _id ?: missingField(reader, "id"),
        channelId = _channelId ?: missingField(reader, "channelId"),
        members = _members ?: missingField(reader, "members")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoCallRoomQuery.VideoCallRoom) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelId")
      StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
      writer.name("members")
      // members is written back as a JSON array with one object per Member.
      Member.obj().list().toJson(writer, customScalarAdapters, value.members)
    }
  }

  public object Member : Adapter<VideoCallRoomQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCallRoomQuery.Member {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only name is kept from each member object, and a member without a name key fails here.
      return VideoCallRoomQuery.Member(name = _name ?: missingField(reader, "name"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: VideoCallRoomQuery.Member) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
