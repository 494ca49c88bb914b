/*
 * The selection tree of ChatMessagesQuery: the room's messages with their votes and mentions.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.chatapi.type.GraphQLBoolean
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Message

/**
 * Describes ChatMessagesQuery's single root field, messages, as a CompiledField tree in which
 * __mentions nests inside __messages, which nests under __root. The field names and their order
 * match RESPONSE_NAMES in ChatMessagesQuery_ResponseAdapter.Message. A field dropped here but
 * still required there would make missingField fail on every message. The private lists sit above
 * their users because object properties initialize in order.
 */
public object ChatMessagesQuerySelections {
  /**
   * Both mention fields are notNull(), matching the two missingField checks in the Mention
   * adapter.
   */
  private val __mentions: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "userId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build()
      )

  /**
   * Every message field is notNull(), matching the adapter that requires all eleven. Mention is
   * built in place with ObjectType.Builder, and the mentions type reads [Mention!]!.
   */
  private val __messages: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "kind", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "text", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "authorName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "incoming", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "createdAt", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "voteCount", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "hasVoted", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "ended", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "mentions", type = ObjectType.Builder("Mention").build().notNull().list().notNull())
          .selections(__mentions).build(),
        CompiledField.Builder(name = "authorId", type = GraphQLID.type.notNull()).build()
      )

  /**
   * The channelId argument takes its value from the variable of the same name when the operation
   * runs.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "messages", type = Message.type.notNull().list().notNull())
          .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("channelId").build())
            .value(CompiledVariable("channelId")).build()))
          .selections(__messages).build()
      )
}
