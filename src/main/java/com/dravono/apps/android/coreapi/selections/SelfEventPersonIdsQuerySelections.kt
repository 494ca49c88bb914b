/*
 * The selection tree of SelfEventPersonIdsQuery: Core_event aliased event, with the viewer's event
 * person and community profile ids.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Selects, for the event whose id comes from the eventId variable, the id of the viewer's event
 * person and the id of the profile in the event's community. __id sits inside __event and
 * __community, and the lists are declared innermost first to follow initialization order.
 */
public object SelfEventPersonIdsQuerySelections {
  /**
   * Shared by eventPerson and profile, which both select only a non-null id.
   */
  private val __id: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build()
      )

  private val __community: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "profile", type = GraphQLString.type).selections(__id).build()
      )

  /**
   * community is notNull, so an event in a response always carries it, while eventPerson has no
   * such mark.
   */
  private val __event: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "eventPerson", type = GraphQLString.type).selections(__id).build(),
        CompiledField.Builder(name = "community", type = Core_Community.type.notNull()).selections(__community).build()
      )

  /**
   * The id argument reuses Query.__Core_event_id and the result is read under the alias event.
   * Core_Event.type has no notNull, so the event itself may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_event", type = Core_Event.type)
          .alias("event")
          .arguments(listOf(CompiledArgument.Builder(Query.__Core_event_id).value(CompiledVariable("eventId")).build()))
          .selections(__event)
          .build()
      )
}
