/*
 * The selection tree of LinkedExhibitorsQuery: Core_itemLinkedExhibitors aliased linked, with
 * itemId and contingentId from the variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.ObjectType
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Declaration order matters: __exhibitors must be initialized before __linked, and __linked before
 * __root.
 */
public object LinkedExhibitorsQuerySelections {
  /**
   * Each linked exhibitor carries id, name and isBookmarked as required fields, and logoUrl may be
   * null.
   */
  private val __exhibitors: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "logoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * Together with the list, the result carries eventId (required) and contingentName (may be
   * null). The exhibitors list and its elements are non-null, so an empty result is an empty list.
   */
  private val __linked: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "eventId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "contingentName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "exhibitors", type = Core_Exhibitor.type.notNull().list().notNull())
          .selections(__exhibitors)
          .build()
      )

  /**
   * The result type is built inline by name. Both arguments come straight from the variables
   * itemId and contingentId, with no literal values.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_itemLinkedExhibitors",
            type = ObjectType.Builder(name = "Core_LinkedExhibitors").build().notNull())
          .alias("linked")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("itemId").build())
            .value(CompiledVariable("itemId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("contingentId").build())
            .value(CompiledVariable("contingentId")).build()
          ))
          .selections(__linked)
          .build()
      )
}
