/*
 * Defines the GraphQL mutation that sets or withdraws the session's vote on a chat message.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.Mutation

/**
 * Sends the session's vote on messageId as a Boolean. The reply returns only the message's id, as
 * Result.id.
 */
public data class VoteOnMessageMutation(
  public val messageId: String,
  public val vote: Boolean,
) : com.apollographql.apollo.api.Mutation<VoteOnMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes messageId with StringAdapter and vote with BooleanAdapter, so vote goes out as a JSON
   * boolean. The names must match $messageId and $vote.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, messageId)
    writer.name("vote")
    BooleanAdapter.toJson(writer, customScalarAdapters, vote)
  }

  /**
   * obj() wraps ResponseAdapter so that it handles only the fields inside the outer data object.
   */
  override fun adapter(): Adapter<Data> = ResponseAdapter.obj()

  /**
   * Builds by hand a selection of voteOnMessage (a non-null Message) with messageId and vote bound
   * to their variables. It selects only the non-null id.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(selections = listOf(
    CompiledField.Builder(name = "voteOnMessage", type = Message.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("messageId").build()).value(CompiledVariable("messageId")).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("vote").build()).value(CompiledVariable("vote")).build()
      ))
      .selections(listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build()))
      .build()
  ))
  .build()

  public data class Data(
    public val voteOnMessage: Result,
  ) : com.apollographql.apollo.api.Mutation.Data

  public data class Result(
    public val id: String,
  )

  /** Reads and writes the JSON of the data: the message's id. */
  public object ResponseAdapter : Adapter<Data> {
    /**
     * Skips every top-level field except voteOnMessage, and inside it every field except id. For
     * example, {"voteOnMessage":{"id":"m3"}} gives Data(Result("m3")).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var _id: String? = null
      while (reader.hasNext()) {
        if (reader.nextName() != "voteOnMessage") { reader.skipValue(); continue }
        reader.beginObject()
        while (reader.hasNext()) {
          // Any field other than id is skipped whole, so more fields in the reply do not break the
          // parse.
          if (reader.nextName() == "id") _id = StringAdapter.fromJson(reader, customScalarAdapters) else reader.skipValue()
        }
        // Closes voteOnMessage so that the outer loop can check for further fields.
        reader.endObject()
      }
      // Ends the parse through missingField when no voteOnMessage.id was read.
      return Data(Result(_id ?: missingField(reader, "id")))
    }

    /**
     * Writes the same nesting that fromJson reads. The outer braces come from obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("voteOnMessage")
      writer.beginObject()
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.voteOnMessage.id)
      writer.endObject()
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "1d3f5a7c9e2b4d6f8a0c1e3b5d7f9a2c4e6b8d0f1a3c5e7b9d2f4a6c8e0b1d3f"

    public val OPERATION_DOCUMENT: String
      get() = "mutation VoteOnMessageMutation(\$messageId: ID!, \$vote: Boolean!) { voteOnMessage(messageId: \$messageId, vote: \$vote) { id } }"

    public const val OPERATION_NAME: String = "VoteOnMessageMutation"
  }
}
