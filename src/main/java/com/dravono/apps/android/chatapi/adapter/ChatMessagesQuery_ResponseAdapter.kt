/*
 * Reads and writes the JSON of ChatMessagesQuery's data.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.ChatMessagesQuery

/**
 * Converts ChatMessagesQuery data between JSON and Kotlin objects through three nested adapters:
 * Data reads the messages array, Message reads each element of it, and Mention reads each entry of
 * a message's mentions. Every fromJson gathers values into nullable locals as keys arrive, in any
 * order, then builds the result and calls missingField for a required key that never appeared.
 * Every toJson writes the same keys back in a fixed order. The obj() and list() wrappers open and
 * close the JSON objects and arrays around these calls, so the adapters themselves handle only
 * name/value pairs.
 */
public object ChatMessagesQuery_ResponseAdapter {
  public object Data : Adapter<ChatMessagesQuery.Data> {
    /**
     * Each name's position is the index that the when in fromJson matches on, so reordering or
     * inserting a name here must be mirrored in the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("messages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery.Data {
      var _messages: List<ChatMessagesQuery.Message>? = null

      // selectName gives the index in RESPONSE_NAMES of the next matching key, and any other
      // result falls to the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an object read by Message. An empty array gives an empty list,
          // which is kept and passes the check below, unlike a missing key.
          0 -> _messages = Message.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _messages is still null only when no messages key was read, and that is the case where
      // missingField is reached.
      return ChatMessagesQuery.Data(messages = _messages ?: missingField(reader, "messages"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery.Data) {
      writer.name("messages")
      Message.obj().list().toJson(writer, customScalarAdapters, value.messages)
    }
  }

  public object Message : Adapter<ChatMessagesQuery.Message> {
    /**
     * There are eleven names, matched by position to the branches 0 to 10 below. authorId comes
     * last both here and in toJson.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("id", "kind", "text", "authorName", "incoming", "createdAt", "voteCount", "hasVoted", "ended", "mentions", "authorId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery.Message {
      var _id: String? = null
      var _kind: String? = null
      var _text: String? = null
      var _authorName: String? = null
      var _incoming: Boolean? = null
      var _createdAt: String? = null
      var _voteCount: Int? = null
      var _hasVoted: Boolean? = null
      var _ended: Boolean? = null
      var _mentions: List<ChatMessagesQuery.Mention>? = null
      var _authorId: String? = null

      // If a key appears twice, the later value wins, because each branch only reassigns its
      // local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _kind = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _authorName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _incoming = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _voteCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _hasVoted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _ended = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each element of mentions is an object read by Mention. An empty array yields an empty
          // list rather than a missing field.
          9 -> _mentions = Mention.obj().list().fromJson(reader, customScalarAdapters)
          10 -> _authorId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All eleven fields are required. Named arguments are evaluated in the order written, so the
      // first null one stops construction: a message lacking both text and ended reports text.
      return ChatMessagesQuery.Message(
        id = _id ?: missingField(reader, "id"),
        kind = _kind ?: missingField(reader, "kind"),
        text = _text ?: missingField(reader, "text"),
        authorName = _authorName ?: missingField(reader, "authorName"),
        incoming = _incoming ?: missingField(reader, "incoming"),
        createdAt = _createdAt ?: missingField(reader, "createdAt"),
        voteCount = _voteCount ?: missingField(reader, "voteCount"),
        hasVoted = _hasVoted ?: missingField(reader, "hasVoted"),
        ended = _ended ?: missingField(reader, "ended"),
        mentions = _mentions ?: missingField(reader, "mentions"),
        authorId = _authorId ?: missingField(reader, "authorId")
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order without opening an object. Message.obj() in
     * Data.toJson supplies the braces for each element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery.Message) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("kind")
      StringAdapter.toJson(writer, customScalarAdapters, value.kind)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("authorName")
      StringAdapter.toJson(writer, customScalarAdapters, value.authorName)
      writer.name("incoming")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.incoming)
      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("voteCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.voteCount)
      writer.name("hasVoted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasVoted)
      writer.name("ended")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ended)
      writer.name("mentions")
      Mention.obj().list().toJson(writer, customScalarAdapters, value.mentions)
      writer.name("authorId")
      StringAdapter.toJson(writer, customScalarAdapters, value.authorId)
    }
  }

  /**
   * Reads userId and name, both required, using the same collect-then-check pattern as Message.
   */
  public object Mention : Adapter<ChatMessagesQuery.Mention> {
    public val RESPONSE_NAMES: List<String> = listOf("userId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesQuery.Mention {
      var _userId: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChatMessagesQuery.Mention(
        userId = _userId ?: missingField(reader, "userId"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatMessagesQuery.Mention) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
