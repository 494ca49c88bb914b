/*
 * The selection tree of OnlinePeopleQuery: Core_eventPeopleListView aliased view, its onlinePeople
 * taking the cursor from the variables. Fragment spreads are named by their type conditions; the
 * fragments' own fields are in OPERATION_DOCUMENT.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListView
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * spread is a function, not a property, so its position does not affect initialization; the lists
 * still follow declaration order.
 */
public object OnlinePeopleQuerySelections {
  /**
   * Builds a new two-entry list on each call: __typename, then a fragment whose only possible type
   * is the given condition. For example, spread("Core_PageInfo") matches an object only when its
   * __typename is Core_PageInfo.
   */
  private fun spread(typeCondition: String): List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = typeCondition, possibleTypes = listOf(typeCondition)).build()
      )

  /**
   * totalCount is the only required field here.
   */
  private val __onlinePeople: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "pageInfo", type = GraphQLString.type).selections(spread("Core_PageInfo")).build(),
        CompiledField.Builder(name = "nodes", type = GraphQLString.type).selections(spread("Core_EventPerson")).build(),
        CompiledField.Builder(name = "totalCount", type = GraphQLInt.type.notNull()).build()
      )

  /**
   * The cursor argument reuses the definition from Query, and here the variable first maps onto
   * field first. For example, after = "n3" with first = 25 sends {after: "n3", first: 25}.
   */
  private val __view: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "onlinePeople", type = GraphQLString.type)
          .arguments(listOf(
            CompiledArgument.Builder(Query.__Core_eventPeopleListView_cursor)
              .value(mapOf("after" to CompiledVariable("after"), "first" to CompiledVariable("first"))).build(),
          ))
          .selections(__onlinePeople).build()
      )

  /**
   * The root field takes only viewId, and the nested onlinePeople field takes the paging
   * variables.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_eventPeopleListView", type = Core_EventPeopleListView.type.notNull())
          .alias("view")
          .arguments(listOf(
            CompiledArgument.Builder(Query.__Core_eventPeopleListView_viewId).value(CompiledVariable("viewId")).build(),
          ))
          .selections(__view)
          .build()
      )
}
