/*
 * Defines the GraphQL mutation that posts a text message to a chat room as the session's member of it.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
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
import com.dravono.apps.android.chatapi.type.Message
import com.dravono.apps.android.chatapi.type.Mutation

/**
 * Posts text to the room channelId. The reply returns only the new message's id, as Result.id.
 */
public data class PostMessageMutation(
  public val channelId: String,
  public val text: String,
) : com.apollographql.apollo.api.Mutation<PostMessageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes both variables under the names the document declares, $channelId and $text. A rename
   * must change both places.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("channelId")
    StringAdapter.toJson(writer, customScalarAdapters, channelId)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, text)
  }

  /**
   * obj() opens and closes the outer data object, so ResponseAdapter reads and writes only the
   * postMessage field inside it.
   */
  override fun adapter(): Adapter<Data> = ResponseAdapter.obj()

  /**
   * The argument definitions are built from plain names here, while the video-call mutation takes
   * its definition from Mutation. The selection is postMessage (a non-null Message) and its
   * non-null id.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
  .selections(selections = listOf(
    CompiledField.Builder(name = "postMessage", type = Message.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("channelId").build()).value(CompiledVariable("channelId")).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("text").build()).value(CompiledVariable("text")).build()
      ))
      .selections(listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build()))
      .build()
  ))
  .build()

  public data class Data(
    public val postMessage: Result,
  ) : com.apollographql.apollo.api.Mutation.Data

  public data class Result(
    public val id: String,
  )

  /** Reads and writes the JSON of the data: the message's id. */
  public object ResponseAdapter : Adapter<Data> {
    /**
     * Skips every top-level field except postMessage, and inside it every field except id. For
     * example, {"postMessage":{"id":"m7","text":"hi"}} gives Data(Result("m7")).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var _id: String? = null
      while (reader.hasNext()) {
        if (reader.nextName() != "postMessage") { reader.skipValue(); continue }
        reader.beginObject()
        while (reader.hasNext()) {
          // StringAdapter reads the id as a non-null string. Any other field's value is skipped
          // whole.
          if (reader.nextName() == "id") _id = StringAdapter.fromJson(reader, customScalarAdapters) else reader.skipValue()
        }
        // Closes postMessage so that the outer loop can go on to any later fields.
        reader.endObject()
      }
      // Fails through missingField when no postMessage.id was found anywhere in the reply.
      return Data(Result(_id ?: missingField(reader, "id")))
    }

    /**
     * Writes postMessage with only its id, the same nesting that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("postMessage")
      writer.beginObject()
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.postMessage.id)
      writer.endObject()
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "8a0c2e4b6d8f1a3c5e7b9d0f2a4c6e8b1d3f5a7c9e0b2d4f6a8c1e3b5d7f9a0c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation PostMessageMutation(\$channelId: ID!, \$text: String!) { postMessage(channelId: \$channelId, text: \$text) { id } }"

    public const val OPERATION_NAME: String = "PostMessageMutation"
  }
}
