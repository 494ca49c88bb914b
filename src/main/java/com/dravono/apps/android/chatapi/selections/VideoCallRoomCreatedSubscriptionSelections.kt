/*
 * The selection tree of VideoCallRoomCreatedSubscription: videoCallRoomCreated with the token from
 * the variables, the room's id and its caller.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.chatapi.type.GraphQLID
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.Subscription
import com.dravono.apps.android.chatapi.type.User
import com.dravono.apps.android.chatapi.type.VideoCallRoom

/**
 * Describes the videoCallRoomCreated subscription field as a CompiledField tree, with __caller
 * nested in __videoCallRoomCreated under __root. The nullability matches
 * VideoCallRoomCreatedSubscription_ResponseAdapter: the room is notNull() and read through
 * missingField, while caller has no notNull() and is read through nullable(). The private lists
 * precede __root so they are initialized before it uses them.
 */
public object VideoCallRoomCreatedSubscriptionSelections {
  private val __caller: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build()
      )

  /**
   * caller uses User.type without notNull(), so an event may carry no caller.
   */
  private val __videoCallRoomCreated: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "caller", type = User.type).selections(__caller).build()
      )

  /**
   * The argument definition comes from the Subscription type object rather than being built inline
   * as in the query selections, and its value is the jwtToken variable.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "videoCallRoomCreated", type = VideoCallRoom.type.notNull())
          .arguments(listOf(
          CompiledArgument.Builder(Subscription.__videoCallRoomCreated_jwtToken)
            .value(CompiledVariable("jwtToken")).build()
          ))
          .selections(__videoCallRoomCreated)
          .build()
      )
}
