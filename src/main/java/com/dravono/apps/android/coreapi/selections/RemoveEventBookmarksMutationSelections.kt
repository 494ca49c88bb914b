/*
 * The selection tree of RemoveEventBookmarksMutation: Core_removeEventBookmarks aliased removed,
 * with eventId from the variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.Mutation

/**
 * The whole result is one root field, so the object holds a single list.
 */
public object RemoveEventBookmarksMutationSelections {
  /**
   * The field returns a non-null Boolean scalar, so it has no nested selections. The argument
   * definition comes from Mutation, and its value is bound to the variable eventId.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_removeEventBookmarks", type = GraphQLBoolean.type.notNull())
          .alias("removed")
          .arguments(listOf(
          CompiledArgument.Builder(Mutation.__Core_removeEventBookmarks_eventId)
            .value(CompiledVariable("eventId")).build()
          ))
          .build()
      )
}
