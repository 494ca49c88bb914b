/*
 * Defines the GraphQL mutation that starts a video call in a chat room as the session's member of it:
 * the new room's caller (that member).
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.Mutation
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.VideoCallRoom

/**
 * Starts a video call in the room channelId. The reply's nested createVideoCallRoom.caller.id is
 * flattened into the single field Room.callerId.
 */
public data class CreateVideoCallRoomMutation(
  public val channelId: String,
) : com.apollographql.apollo.api.Mutation<CreateVideoCallRoomMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the one variable under the name "channelId", matching $channelId in the document.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, channelId)
  }

  /**
   * obj() wraps ResponseAdapter so that the outer data object is opened and closed around it. For
   * this reason fromJson and toJson handle only the fields inside it.
   */
  override fun adapter(): Adapter<Data> = ResponseAdapter.obj()

  /**
   * Builds the selection tree by hand: createVideoCallRoom (a non-null VideoCallRoom), with its
   * channelId argument bound to the variable, which selects caller (a nullable User) and the
   * caller's non-null id.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(selections = listOf(
    CompiledField.Builder(name = "createVideoCallRoom", type = VideoCallRoom.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__createVideoCallRoom_channelId).value(CompiledVariable("channelId")).build()
      ))
      .selections(listOf(
        CompiledField.Builder(name = "caller", type = User.type)
          .selections(listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build()))
          .build()
      ))
      .build()
  ))
  .build()

  public data class Data(
    public val createVideoCallRoom: Room,
  ) : com.apollographql.apollo.api.Mutation.Data

  /** The room started: its caller's id. */
  public data class Room(
    public val callerId: String,
  )

  /** Reads and writes the JSON of the data: the room's caller's id. */
  public object ResponseAdapter : Adapter<Data> {
    /**
     * Walks the reply by name, three objects deep, and skips every field except
     * createVideoCallRoom, then caller, then id. Extra fields at any level are therefore passed
     * over. For example, {"createVideoCallRoom":{"caller":{"id":"u1"}}} gives Data(Room("u1")).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // Only the innermost id is kept. It is assembled into Data after all the loops, so fields
      // may come in any order.
      var _id: String? = null
      while (reader.hasNext()) {
        // skipValue consumes the whole value of a field that is not wanted, which leaves the
        // reader at the next name.
        if (reader.nextName() != "createVideoCallRoom") { reader.skipValue(); continue }
        reader.beginObject()
        while (reader.hasNext()) {
          if (reader.nextName() != "caller") { reader.skipValue(); continue }
          reader.beginObject()
          while (reader.hasNext()) {
            if (reader.nextName() == "id") _id = StringAdapter.fromJson(reader, customScalarAdapters) else reader.skipValue()
          }
          // Each nested object must be closed before the enclosing loop's hasNext can see the next
          // sibling field.
          reader.endObject()
        }
        reader.endObject()
      }
      // If no caller.id was read, _id is still null and missingField ends the parse with an error.
      return Data(Room(_id ?: missingField(reader, "id")))
    }

    /**
     * Writes the same nesting that fromJson reads: createVideoCallRoom, then caller, then id. The
     * outermost braces come from obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("createVideoCallRoom")
      writer.beginObject()
      writer.name("caller")
      writer.beginObject()
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.createVideoCallRoom.callerId)
      writer.endObject()
      writer.endObject()
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "2f4a6c8e0b1d3f5a7c9e2b4d6f8a0c1e3b5d7f9a2c4e6b8d0f1a3c5e7b9d2f4a"

    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateVideoCallRoomMutation(\$channelId: ID!) { createVideoCallRoom(channelId: \$channelId) { caller { id } } }"

    public const val OPERATION_NAME: String = "CreateVideoCallRoomMutation"
  }
}
