/*
 * Defines the GraphQL query of a chat room's messages, oldest first, as the session's member of the
 * room sees them (incoming, its own vote); reading them marks the room read.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.adapter.ChatMessagesQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.selections.ChatMessagesQuerySelections
import com.dravono.apps.android.chatapi.type.Query

/**
 * Fetches the messages of one room, chosen by channelId. The reply is parsed into Data, which
 * holds a non-null list of Message.
 */
public data class ChatMessagesQuery(
  public val channelId: String,
) : com.apollographql.apollo.api.Query<ChatMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes channelId under the name that OPERATION_DOCUMENT declares as $channelId.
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
   * Parses the reply with ChatMessagesQuery_ResponseAdapter.Data; obj() opens and closes the outer
   * object.
   */
  override fun adapter(): Adapter<Data> = ChatMessagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = ChatMessagesQuerySelections.__root)
  .build()

  public data class Data(
    public val messages: List<Message>,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Every field is non-null. kind and createdAt are kept as the server's raw strings, with no
   * parsing here. incoming and hasVoted are Booleans taken as sent, and mentions may be an empty
   * list.
   */
  public data class Message(
    public val id: String,
    public val kind: String,
    public val text: String,
    public val authorName: String,
    public val incoming: Boolean,
    public val createdAt: String,
    public val voteCount: Int,
    public val hasVoted: Boolean,
    public val ended: Boolean,
    public val mentions: List<Mention>,
    public val authorId: String,
  )

  /**
   * Names one user mentioned in a message: the user's id and display name.
   */
  public data class Mention(
    public val userId: String,
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5e7a9c1b3d5f7e9a2c4b6d8f0e1a3c5b7d9f2e4a6c8b0d1f3e5a7c9b2d4f6e8a"

    /**
     * The fields selected under messages must match the fields of Message one for one, because the
     * response adapter fills Message from them.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ChatMessagesQuery(\$channelId: ID!) { messages(channelId: \$channelId) { id kind text authorName incoming createdAt voteCount hasVoted ended mentions { userId name } authorId } }"

    public const val OPERATION_NAME: String = "ChatMessagesQuery"
  }
}
