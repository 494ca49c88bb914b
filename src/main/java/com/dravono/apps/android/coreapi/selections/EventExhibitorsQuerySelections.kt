/*
 * The selection tree of EventExhibitorsQuery: Core_eventExhibitorList aliased exhibitors, with
 * eventId and search from the variables, and the fields of each node.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Describes the exhibitor list query: a connection under the exhibitors alias, narrowed by eventId
 * and search, whose nodes carry six exhibitor fields. Nesting runs from __nodes into __exhibitors
 * into __root. They are declared in that order, so each list exists before the one that wraps it.
 */
public object EventExhibitorsQuerySelections {
  /**
   * The same six fields as the recommendations query's exhibitor. id, name and isBookmarked are
   * non-null; the other three may be null.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "logoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "shortDescription", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "aggregation", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * The connection selects only nodes, typed [Core_Exhibitor!]!, with no page info or total count.
   */
  private val __exhibitors: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes", type = Core_Exhibitor.type.notNull().list().notNull())
          .selections(__nodes)
          .build()
      )

  /**
   * Two arguments, eventId and search, each fed by its same-named variable from its Query
   * definition. Both resolved values enter the field's cache key, so each search text for an event
   * is stored as a separate result.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_eventExhibitorList", type = Core_ExhibitorConnection.type.notNull())
          .alias("exhibitors")
          .arguments(listOf(
          CompiledArgument.Builder(Query.__Core_eventExhibitorList_eventId)
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(Query.__Core_eventExhibitorList_search)
            .value(CompiledVariable("search")).build()
          ))
          .selections(__exhibitors)
          .build()
      )
}
