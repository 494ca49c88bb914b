/*
 * The selection tree of VideoCallRoomQuery: videoCallRoom by the id of the variables, its channel
 * and its members' names.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.VideoCallRoom

/**
 * Describes VideoCallRoomQuery's videoCallRoom field as a CompiledField tree, with __members
 * nested in __videoCallRoom under __root, declared in that order because object properties
 * initialize top to bottom. The fields and their nullability line up with
 * VideoCallRoomQuery_ResponseAdapter: the room itself is nullable, while id, channelId and members
 * are required.
 */
public object VideoCallRoomQuerySelections {
  private val __members: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build()
      )

  /**
   * members is [User!]!: the list and every entry must be present, and only each member's name is
   * selected.
   */
  private val __videoCallRoom: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "channelId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "members", type = User.type.notNull().list().notNull()).selections(__members).build()
      )

  /**
   * The id argument takes the operation's id variable. VideoCallRoom.type has no notNull(), so a
   * null room is allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "videoCallRoom", type = VideoCallRoom.type)
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name = "id").build())
            .value(CompiledVariable("id")).build()
          ))
          .selections(__videoCallRoom)
          .build()
      )
}
