/*
 * Reads and writes the JSON of ChatListQuery's data.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.ChatListQuery

/**
 * Nests four adapters. Data reads accounts as a list of Account and channelsUsers as
 * ChannelsUsers, which reads a list of Node and a nullable cursor.
 */
public object ChatListQuery_ResponseAdapter {
  public object Data : Adapter<ChatListQuery.Data> {
    /**
     * The indices are 0 for accounts and 1 for channelsUsers. Any other result of selectName ends
     * the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accounts", "channelsUsers")

    /**
     * The two fields may come in either order. Each is stored by index, and both are checked only
     * after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatListQuery.Data {
      var _accounts: List<ChatListQuery.Account>? = null
      var _channelsUsers: ChatListQuery.ChannelsUsers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and passes each element through Account.obj(). An empty
          // array gives an empty list, not a missing field.
          0 -> _accounts = Account.obj().list().fromJson(reader, customScalarAdapters)
          // channelsUsers has no nullable() wrapper, so it is read as an object.
          1 -> _channelsUsers = ChannelsUsers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails through missingField, naming the field, when accounts or channelsUsers never
      // appeared.
      return ChatListQuery.Data(
        accounts = _accounts ?: missingField(reader, "accounts"),
        channelsUsers = _channelsUsers ?: missingField(reader, "channelsUsers")
      )
    }

    /**
     * Writes accounts first and then channelsUsers, the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatListQuery.Data) {
      writer.name("accounts")
      Account.obj().list().toJson(writer, customScalarAdapters, value.accounts)
      writer.name("channelsUsers")
      ChannelsUsers.obj().toJson(writer, customScalarAdapters, value.channelsUsers)
    }
  }

  /**
   * Reads one account. id, name and unreadCount are required, and pictureUrl is optional.
   */
  public object Account : Adapter<ChatListQuery.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "pictureUrl", "unreadCount")

    /**
     * Each field is stored by its index in RESPONSE_NAMES, so the order of the JSON fields does
     * not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatListQuery.Account {
      var _id: String? = null
      var _name: String? = null
      var _pictureUrl: String? = null
      var _unreadCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter keeps a JSON null as null. pictureUrl is also left null when the
          // field is absent, since it has no missingField check.
          2 -> _pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads unreadCount as a JSON number into an Int.
          3 -> _unreadCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"a1","name":"Team","unreadCount":3} gives Account("a1", "Team", null,
      // 3). Without unreadCount, the parse fails on "unreadCount".
      return ChatListQuery.Account(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        pictureUrl = _pictureUrl,
        unreadCount = _unreadCount ?: missingField(reader, "unreadCount")
      )
    }

    /**
     * Always writes all four fields. A null pictureUrl is written as an explicit JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatListQuery.Account) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("unreadCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadCount)
    }
  }

  /**
   * Reads one page of rooms: the required nodes and the optional nextCursor.
   */
  public object ChannelsUsers : Adapter<ChatListQuery.ChannelsUsers> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes", "nextCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatListQuery.ChannelsUsers {
      var _nodes: List<ChatListQuery.Node>? = null
      var _nextCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          // nextCursor stays null whether the reply sends null or leaves the field out.
          1 -> _nextCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only nodes is required. For example, {"nodes":[]} parses to an empty page with nextCursor
      // null.
      return ChatListQuery.ChannelsUsers(
        nodes = _nodes ?: missingField(reader, "nodes"),
        nextCursor = _nextCursor
      )
    }

    /**
     * Writes nodes as an array and then nextCursor, which may be null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatListQuery.ChannelsUsers) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("nextCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextCursor)
    }
  }

  /**
   * Reads one room of the page. It has the same field layout and checks as Account but builds
   * ChatListQuery.Node.
   */
  public object Node : Adapter<ChatListQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "pictureUrl", "unreadCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatListQuery.Node {
      var _id: String? = null
      var _name: String? = null
      var _pictureUrl: String? = null
      var _unreadCount: Int? = null

      // Stores each field by its index, so the JSON fields may come in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pictureUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _unreadCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, name and unreadCount fail through missingField when absent. pictureUrl may stay null.
      return ChatListQuery.Node(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        pictureUrl = _pictureUrl,
        unreadCount = _unreadCount ?: missingField(reader, "unreadCount")
      )
    }

    /**
     * Writes all four fields in the order of RESPONSE_NAMES, including a null pictureUrl.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ChatListQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("pictureUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pictureUrl)
      writer.name("unreadCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadCount)
    }
  }
}
