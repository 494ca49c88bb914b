/*
 * The selection tree of EventNameQuery: Core_event aliased event, with eventId from the variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Describes the event name query: the non-null Core_event root under the event alias, taking
 * eventId and selecting only the event's name.
 */
public object EventNameQuerySelections {
  /**
   * name is nullable here, while EventDetailsQuerySelections selects the same field as non-null.
   */
  private val __event: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "name", type = GraphQLString.type).build()
      )

  /**
   * Same field, alias and argument definition as the event details query, but the root is wrapped
   * in notNull().
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_event", type = Core_Event.type.notNull())
          .alias("event")
          .arguments(listOf(
          CompiledArgument.Builder(Query.__Core_event_id)
            .value(CompiledVariable("eventId")).build()
          ))
          .selections(__event)
          .build()
      )
}
