/*
 * The selection tree of MeQuery: Core_selfUserV2 aliased me, with the user's fields.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EditableCommunityProfileField
import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * __me is declared before __root so it is already set when __root is built.
 */
public object MeQuerySelections {
  /**
   * id, firstName and lastName are required, and the contact and profile fields may be null.
   * editableProfileFields is a non-null list of non-null entries with no nested selection given
   * here.
   */
  private val __me: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "firstName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "lastName", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "email", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "jobTitle", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "organization", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "photoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "editableProfileFields", type =
            Core_EditableCommunityProfileField.type.notNull().list().notNull()).build()
      )

  /**
   * The root field takes no arguments, and its response key is me.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_selfUserV2", type = Core_SelfUserV2.type.notNull())
          .alias("me")
          .selections(__me)
          .build()
      )
}
