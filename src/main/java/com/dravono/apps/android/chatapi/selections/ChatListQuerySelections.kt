/*
 * The selection tree of ChatListQuery: the accounts, and the page of chat rooms with its cursor.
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
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.User

/**
 * Describes ChatListQuery's two root fields, accounts and channelsUsers, as CompiledField trees
 * whose arguments are bound to operation variables rather than literals. __room is shared by the
 * accounts entries and the ChannelUser nodes, and __channelsUsers wraps those nodes together with
 * nextCursor. The private lists are declared before __root because object properties initialize
 * from top to bottom.
 */
public object ChatListQuerySelections {
  /**
   * pictureUrl is the one nullable field here, while id, name and unreadCount carry notNull().
   */
  private val __room: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "pictureUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "unreadCount", type = GraphQLInt.type.notNull()).build()
      )

  /**
   * ChannelUser is built in place with ObjectType.Builder rather than taken from an imported type.
   * Its nodes are [ChannelUser!]!, while nextCursor has no notNull() and so may come back null.
   */
  private val __channelsUsers: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes", type = ObjectType.Builder("ChannelUser").build().notNull().list().notNull())
          .selections(__room).build(),
        CompiledField.Builder(name = "nextCursor", type = GraphQLString.type).build()
      )

  /**
   * Each argument is bound to the variable of the same name. pagination is the object that
   * ChatListQuery_VariablesAdapter writes with after and limit, and jwtToken is passed to both
   * root fields.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "accounts", type = User.type.notNull().list().notNull())
          .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("jwtToken").build())
            .value(CompiledVariable("jwtToken")).build()))
          .selections(__room).build(),
        CompiledField.Builder(name = "channelsUsers", type = ObjectType.Builder("ChannelUserPage").build().notNull())
          .arguments(listOf(
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("jwtToken").build()).value(CompiledVariable("jwtToken")).build(),
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("asUserId").build()).value(CompiledVariable("asUserId")).build(),
            CompiledArgument.Builder(CompiledArgumentDefinition.Builder("pagination").build()).value(CompiledVariable("pagination")).build()
          ))
          .selections(__channelsUsers).build()
      )
}
