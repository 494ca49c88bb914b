/*
 * The selection tree of MyAgendaQuery: Core_myAgenda aliased agenda, with eventId and communityId
 * from the variables; the same fields on each member of the union.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_AgendaItem
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Child lists stay above __root so they are initialized before it.
 */
public object MyAgendaQuerySelections {
  /**
   * One field set is reused for every agenda entry: id, title and beginsAt are required, and
   * endsAt may be null.
   */
  private val __item: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "beginsAt", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "endsAt", type = GraphQLString.type).build()
      )

  /**
   * __typename is selected so each entry can be matched against the fragments' type conditions. An
   * entry whose type is Core_Planning or Core_Meeting gets the __item fields, while any other type
   * yields only __typename.
   */
  private val __agenda: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "Core_Planning", possibleTypes = listOf("Core_Planning"))
          .selections(__item)
          .build(),
        CompiledFragment.Builder(typeCondition = "Core_Meeting", possibleTypes = listOf("Core_Meeting"))
          .selections(__item)
          .build()
      )

  /**
   * The argument definitions come from Query rather than being built inline. Their values are
   * bound to the variables eventId and communityId. The result is a non-null list of non-null
   * entries.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_myAgenda", type = Core_AgendaItem.type.notNull().list().notNull())
          .alias("agenda")
          .arguments(listOf(
          CompiledArgument.Builder(Query.__Core_myAgenda_eventId)
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(Query.__Core_myAgenda_communityId)
            .value(CompiledVariable("communityId")).build()
          ))
          .selections(__agenda)
          .build()
      )
}
