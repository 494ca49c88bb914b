/*
 * The selection tree of SetSessionBookmarkMutation: Core_setPlanningBookmark aliased session, with
 * eventId, planningId (the sessionId variable) and bookmarked.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID

/**
 * Holds the selection that bookmarks a session, which the schema types as Core_Planning, and reads
 * back its id and bookmark flag.
 */
public object SetSessionBookmarkMutationSelections {
  /**
   * Both fields are notNull, so a result always has id and isBookmarked. The list is declared
   * first so that __root can nest it.
   */
  private val __session: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * The planningId argument takes its value from the variable named sessionId, so renaming either
   * name means editing this binding. The argument definitions are built inline rather than taken
   * from Mutation, and the result is read under the alias session.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_setPlanningBookmark", type = Core_Planning.type.notNull())
          .alias("session")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("eventId").build())
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("planningId").build())
            .value(CompiledVariable("sessionId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("bookmarked").build())
            .value(CompiledVariable("bookmarked")).build()
          ))
          .selections(__session)
          .build()
      )
}
