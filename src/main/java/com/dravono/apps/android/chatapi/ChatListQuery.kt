/*
 * Defines the GraphQL query of the chat list: the session's chat accounts with their unread counts,
 * and one page of the chat rooms of the account asUserId (the first account when absent).
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dravono.apps.android.chatapi.adapter.ChatListQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.ChatListQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.ChatListQuerySelections
import com.dravono.apps.android.chatapi.type.CursorPaginationInput
import com.dravono.apps.android.chatapi.type.Query

/**
 * Fetches the session's chat accounts and one page of rooms in a single request. jwtToken is
 * passed to both accounts and channelsUsers, and pagination chooses the page of rooms.
 */
public data class ChatListQuery(
  public val jwtToken: String,
  public val asUserId: Optional<String?> = Optional.Absent,
  public val pagination: CursorPaginationInput,
) : com.apollographql.apollo.api.Query<ChatListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands all three variables to ChatListQuery_VariablesAdapter and passes withDefaultValues on
   * unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ChatListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the reply with the Data adapter; obj() reads the surrounding JSON object.
   */
  override fun adapter(): Adapter<Data> = ChatListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(selections = ChatListQuerySelections.__root)
  .build()

  /**
   * Both fields are required. The response adapter calls missingField if either is absent from the
   * reply.
   */
  public data class Data(
    public val accounts: List<Account>,
    public val channelsUsers: ChannelsUsers,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Has the same shape as Node but is a separate type, used only for the accounts list. pictureUrl
   * may be null.
   */
  public data class Account(
    public val id: String,
    public val name: String,
    public val pictureUrl: String?,
    public val unreadCount: Int,
  )

  /**
   * Holds one page of rooms. nextCursor is read as a nullable string, and no missingField check is
   * made on it.
   */
  public data class ChannelsUsers(
    public val nodes: List<Node>,
    public val nextCursor: String?,
  )

  public data class Node(
    public val id: String,
    public val name: String,
    public val pictureUrl: String?,
    public val unreadCount: Int,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2c4e6a8b0d1f3a5c7e9b2d4f6a8c0e1b3d5f7a9c2e4b6d8f0a1c3e5b7d9f2a4c"

    /**
     * The variable names here ($jwtToken, $asUserId, $pagination) and the field names selected
     * must stay in step with the variables adapter and the response adapter.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ChatListQuery(\$jwtToken: JWTToken!, \$asUserId: ID, \$pagination: CursorPaginationInput!) { accounts(jwtToken: \$jwtToken) { id name pictureUrl unreadCount } channelsUsers(jwtToken: \$jwtToken, asUserId: \$asUserId, pagination: \$pagination) { nodes { id name pictureUrl unreadCount } nextCursor } }"

    public const val OPERATION_NAME: String = "ChatListQuery"
  }
}
