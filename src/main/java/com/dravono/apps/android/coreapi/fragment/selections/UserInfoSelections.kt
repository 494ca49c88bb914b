/*
 * The selection tree of the UserInfo fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_ConnectionStatusEnum
import com.dravono.apps.android.coreapi.type.Core_UserPresenceStatusEnum
import com.dravono.apps.android.coreapi.type.GraphQLBoolean

/**
 * Builds a flat list of six leaf fields: four Boolean flags and two enums. No field takes
 * arguments, so each one is keyed only by its name.
 */
public object UserInfoSelections {
  /**
   * The four Boolean flags are wrapped in notNull(). connectionStatus and presenceStatus are
   * nullable enums, so either may come back as null without breaking the declared shape.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "hasReceivedRequest", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "hasSentRequest", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "connectionStatus", type = Core_ConnectionStatusEnum.type).build(),
        CompiledField.Builder(name = "isSelf", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "isUser", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "presenceStatus", type = Core_UserPresenceStatusEnum.type).build()
      )
}
