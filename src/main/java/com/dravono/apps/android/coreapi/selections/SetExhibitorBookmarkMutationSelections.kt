/*
 * The selection tree of SetExhibitorBookmarkMutation: Core_setEventExhibitorBookmark aliased
 * bookmarked, with eventId, exhibitorId and bookmarked from the variables.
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
 * Holds the selection that sets or clears the bookmark on an exhibitor of an event and reads back
 * a non-null Boolean.
 */
public object SetExhibitorBookmarkMutationSelections {
  /**
   * The three arguments use the Mutation definitions prefixed __Core_setEventExhibitorBookmark_,
   * and each is bound to a variable of the same name. The alias bookmarked is the response key, so
   * the result is read from bookmarked while the request also sends a variable named bookmarked.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_setEventExhibitorBookmark", type = GraphQLBoolean.type.notNull())
          .alias("bookmarked")
          .arguments(listOf(
          CompiledArgument.Builder(Mutation.__Core_setEventExhibitorBookmark_eventId)
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(Mutation.__Core_setEventExhibitorBookmark_exhibitorId)
            .value(CompiledVariable("exhibitorId")).build(),
          CompiledArgument.Builder(Mutation.__Core_setEventExhibitorBookmark_bookmarked)
            .value(CompiledVariable("bookmarked")).build()
          ))
          .build()
      )
}
