/*
 * The selection tree of ExhibitorSessionsQuery: Core_exhibitorPlannings aliased sessions, with the
 * event, exhibitor, formats and cursor from the variables.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_PageInfo
import com.dravono.apps.android.coreapi.type.Core_Planning
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

/**
 * Child lists precede __root because object properties initialize in declaration order.
 */
public object ExhibitorSessionsQuerySelections {
  /**
   * endCursor may be null, while hasNextPage is required.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "endCursor", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * For each planning node, beginsAt is required and endsAt may be null, both as plain strings.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "eventId", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "beginsAt", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "endsAt", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "isBookmarked", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * nodes is a non-null list of non-null plannings, paired with the paging state above.
   */
  private val __sessions: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "pageInfo", type = Core_PageInfo.type.notNull())
          .selections(__pageInfo).build(),
        CompiledField.Builder(name = "nodes", type = Core_Planning.type.notNull().list().notNull())
          .selections(__nodes).build()
      )

  /**
   * The connection type is built inline by name with ObjectType.Builder, not taken from an
   * imported type object. formats is passed through whole from its variable. As in the products
   * query, cursor maps variable count onto first, so after = "p2" with count = 10 sends {after:
   * "p2", first: 10}.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_exhibitorPlannings",
            type = ObjectType.Builder("Core_PlanningsConnection").build().notNull())
          .alias("sessions")
          .arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("eventId").build())
            .value(CompiledVariable("eventId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("exhibitorId").build())
            .value(CompiledVariable("exhibitorId")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("formats").build())
            .value(CompiledVariable("formats")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("cursor").build())
            .value(mapOf("after" to CompiledVariable("after"), "first" to CompiledVariable("count"))).build()
          ))
          .selections(__sessions)
          .build()
      )
}
