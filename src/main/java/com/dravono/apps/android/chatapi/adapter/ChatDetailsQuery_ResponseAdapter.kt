/*
 * Reads and writes the JSON of ChatDetailsQuery's data.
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
import com.dravono.apps.android.chatapi.ChatDetailsQuery

/**
 * Groups one adapter per level of the reply. Data reads a nullable Channel, and each Channel reads
 * a list of Member.
 */
public object ChatDetailsQuery_ResponseAdapter {
  public object Data : Adapter<ChatDetailsQuery.Data> {
    /**
     * selectName returns the index of the next name in this list, so 0 stands for channel. Any
     * other result ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("channel")

    /**
     * Loops until selectName stops matching and stores channel when it appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatDetailsQuery.Data {
      var _channel: ChatDetailsQuery.Channel? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for channel parse to null instead of failing in the object
          // adapter.
          0 -> _channel = Channel.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check is made here. An absent channel field also ends as null, with no
      // error.
      return ChatDetailsQuery.Data(channel = _channel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatDetailsQuery.Data) {
      writer.name("channel")
      Channel.obj().nullable().toJson(writer, customScalarAdapters, value.channel)
    }
  }

  /**
   * Reads a room: its id, name and members, all required.
   */
  public object Channel : Adapter<ChatDetailsQuery.Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "members")

    /**
     * Fields are stored by their index in RESPONSE_NAMES, so they may come in any order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatDetailsQuery.Channel {
      var _id: String? = null
      var _name: String? = null
      var _members: List<ChatDetailsQuery.Member>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and passes each element through Member.obj(), which opens
          // and closes the member's object.
          2 -> _members = Member.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field that is still null after the loop fails through missingField. For
      // example, a room with id and name but no members fails on "members".
      return ChatDetailsQuery.Channel(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        members = _members ?: missingField(reader, "members")
      )
    }

    /**
     * Writes the fields in the order of RESPONSE_NAMES, with members as an array of objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatDetailsQuery.Channel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("members")
      Member.obj().list().toJson(writer, customScalarAdapters, value.members)
    }
  }

  /**
   * Reads a member, whose only field, name, is required.
   */
  public object Member : Adapter<ChatDetailsQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatDetailsQuery.Member {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails through missingField when a member object has no name.
      return ChatDetailsQuery.Member(name = _name ?: missingField(reader, "name"))
    }

    /**
     * Writes only the name field, which is all that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatDetailsQuery.Member) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
