/*
 * The selection tree of the BasicEventPersonInfo fragment.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Aggregation
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_EventPersonType
import com.dravono.apps.android.coreapi.type.Core_UserInfo
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Used as the Core_EventPerson branch in ContactsSelections. For its nested objects it reuses
 * UserInfoSelections and AggregationSelections instead of repeating their fields.
 */
public object BasicEventPersonInfoSelections {
  /**
   * The nested userInfo selects __typename, then spreads the UserInfo fragment's fields under a
   * Core_UserInfo condition, so UserInfoSelections.__root alone decides what is fetched here.
   */
  private val __userInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Core_UserInfo", possibleTypes = listOf("Core_UserInfo"))
          .selections(UserInfoSelections.__root).build()
      )

  /**
   * Same pattern for aggregation: __typename plus the Aggregation fragment's fields, including its
   * typed value branches.
   */
  private val __aggregation: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Core_Aggregation", possibleTypes = listOf("Core_Aggregation"))
          .selections(AggregationSelections.__root).build()
      )

  /**
   * This must stay below __userInfo and __aggregation, because object properties initialize in
   * order and this list reads both. id, firstName, lastName and community are required. userInfo,
   * type and aggregation may be null, but a present type must carry value and a present community
   * must carry id.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "userId", type = GraphQLID.type).build(),
        CompiledField.Builder(name = "firstName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "lastName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "jobTitle", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "organization", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "photoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "userInfo", type = Core_UserInfo.type).selections(__userInfo).build(),
        CompiledField.Builder(name = "type", type = Core_EventPersonType.type)
          .selections(listOf(CompiledField.Builder(name = "value", type = GraphQLString.type.notNull()).build()))
          .build(),
        CompiledField.Builder(name = "aggregation", type = Core_Aggregation.type).selections(__aggregation).build(),
        CompiledField.Builder(name = "community", type = Core_Community.type.notNull())
          .selections(listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build()))
          .build()
      )
}
