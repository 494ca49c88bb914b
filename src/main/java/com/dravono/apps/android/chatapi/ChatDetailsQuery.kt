/*
 * Defines the GraphQL query of a chat room's details: the room and its members.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.adapter.ChatDetailsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.selections.ChatDetailsQuerySelections
import com.dravono.apps.android.chatapi.type.Query

/**
 * Asks for one chat room by channelId. serializeVariables writes the variables, and the adapter
 * from adapter() turns the reply into Data, whose channel may be null.
 */
public data class ChatDetailsQuery(
  public val channelId: String,
) : com.apollographql.apollo.api.Query<ChatDetailsQuery.Data> {
  /**
   * Returns the operation's fixed id string, which names the operation without its text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the one variable under the name "channelId". This must match $channelId in
   * OPERATION_DOCUMENT, so a rename must change both.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("channelId")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, channelId)
  }

  /**
   * obj() wraps the Data adapter so that the surrounding JSON object is opened and closed around
   * its fields.
   */
  override fun adapter(): Adapter<Data> = ChatDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the fields the query selects as a tree rooted at the Query type. The tree's shape
   * comes from ChatDetailsQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = ChatDetailsQuerySelections.__root)
  .build()

  /**
   * channel is nullable, so a reply that holds no room for the id parses to Data(channel = null)
   * rather than failing.
   */
  public data class Data(
    public val channel: Channel?,
  ) : com.apollographql.apollo.api.Query.Data

  public data class Channel(
    public val id: String,
    public val name: String,
    public val members: List<Member>,
  )

  public data class Member(
    public val name: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7d2b4f6a8c0e1a3b5d7f9e1c3a5b7d9f0e2c4a6b8d0f1e3c5a7b9d1f3e5c7a9b"

    public val OPERATION_DOCUMENT: String
      get() = "query ChatDetailsQuery(\$channelId: ID!) { channel(id: \$channelId) { id name members { name } } }"

    public const val OPERATION_NAME: String = "ChatDetailsQuery"
  }
}
