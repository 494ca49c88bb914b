/*
 * The selection tree of ChatDetailsQuery: channel by the channelId of the variables, and its
 * members' names.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.chatapi.type.Channel
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.User

/**
 * Describes ChatDetailsQuery's fields as a tree of CompiledField values, built bottom-up:
 * __members feeds __channel, which feeds the public __root. Object property initializers run in
 * declaration order, so each private list must stay above the list that uses it, or that list
 * would see null.
 */
public object ChatDetailsQuerySelections {
  private val __members: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build()
      )

  /**
   * The members type reads as [User!]!, so neither the list nor any entry in it may be null, and
   * only each member's name is selected.
   */
  private val __channel: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "members", type = User.type.notNull().list().notNull()).selections(__members).build()
      )

  /**
   * Channel.type has no notNull(), so channel may be null. Its id argument takes the channelId
   * variable when the operation runs instead of a literal.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "channel", type = Channel.type)
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name = "id").build())
            .value(CompiledVariable("channelId")).build()
          ))
          .selections(__channel)
          .build()
      )
}
