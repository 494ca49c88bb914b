/*
 * The selection tree of PeopleListQuery: Core_eventPeopleListView aliased view (its page of
 * featured cards taking the cursor, search, filters, includeSelf and sort from the variables),
 * Core_event aliased eventConfig and Core_community aliased communityConfig. Fragment spreads are
 * named by their type conditions; the fragments' own fields are in OPERATION_DOCUMENT.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListView
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLInt
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * spread is a function and the lists follow declaration order, so each list stays above any list
 * that nests it.
 */
public object PeopleListQuerySelections {
  /**
   * Each call returns a fresh list of __typename plus a fragment restricted to one type. For
   * example, spread("Core_EventFilter") applies only to objects typed Core_EventFilter.
   */
  private fun spread(typeCondition: String): List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = typeCondition, possibleTypes = listOf(typeCondition)).build()
      )

  /**
   * totalCount is the only required field, and nodes and pageInfo each carry a single
   * type-conditioned spread.
   */
  private val __peopleViewFeaturedCards: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes", type = GraphQLString.type).selections(spread("Core_EventPerson")).build(),
        CompiledField.Builder(name = "pageInfo", type = GraphQLString.type).selections(spread("Core_PageInfo")).build(),
        CompiledField.Builder(name = "totalCount", type = GraphQLInt.type.notNull()).build()
      )

  /**
   * Only peopleViewFeaturedCards takes arguments, five in all, each definition taken from Query.
   * The cursor is built as in the other paged queries, so after = "a1" with first = 30 sends
   * {after: "a1", first: 30}, while search, filters, includeSelf and sort pass through from their
   * variables. onlinePeople and recommendations are selected with no nested selection.
   * eventPeopleListSort and viewMode are required.
   */
  private val __view: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "peopleViewFeaturedCards", type = GraphQLString.type)
          .arguments(listOf(
            CompiledArgument.Builder(Query.__Core_eventPeopleListView_cursor)
              .value(mapOf("after" to CompiledVariable("after"), "first" to CompiledVariable("first"))).build(),
            CompiledArgument.Builder(Query.__Core_eventPeopleListView_search).value(CompiledVariable("search")).build(),
            CompiledArgument.Builder(Query.__Core_eventPeopleListView_filters).value(CompiledVariable("filters")).build(),
            CompiledArgument.Builder(Query.__Core_eventPeopleListView_includeSelf).value(CompiledVariable("includeSelf")).build(),
            CompiledArgument.Builder(Query.__Core_eventPeopleListView_sort).value(CompiledVariable("sort")).build(),
          ))
          .selections(__peopleViewFeaturedCards).build(),
        CompiledField.Builder(name = "onlinePeople", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "eventPeopleListSort", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "viewMode", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "recommendations", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "filters", type = GraphQLString.type).selections(spread("Core_EventFilter")).build(),
        CompiledField.Builder(name = "advertisements", type = GraphQLString.type).selections(spread("Core_Advertisement")).build()
      )

  /**
   * The event fields id, title and isVisibleAsAttendee are all required whenever the event itself
   * is returned.
   */
  private val __eventConfig: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "isVisibleAsAttendee", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * The community is read only for its isVisibleAsAttendee flag.
   */
  private val __communityConfig: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "isVisibleAsAttendee", type = GraphQLBoolean.type.notNull()).build()
      )

  /**
   * Three root fields are fetched in one request, each argument definition coming from Query. The
   * view is non-null, but Core_event and Core_community are not marked non-null, so eventConfig or
   * communityConfig may be null. Their ids come from the variables eventId and communityId, which
   * are named differently from the argument id they fill.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_eventPeopleListView", type = Core_EventPeopleListView.type.notNull())
          .alias("view")
          .arguments(listOf(
            CompiledArgument.Builder(Query.__Core_eventPeopleListView_viewId).value(CompiledVariable("viewId")).build(),
          ))
          .selections(__view)
          .build(),
        CompiledField.Builder(name = "Core_event", type = Core_Event.type)
          .alias("eventConfig")
          .arguments(listOf(CompiledArgument.Builder(Query.__Core_event_id).value(CompiledVariable("eventId")).build()))
          .selections(__eventConfig)
          .build(),
        CompiledField.Builder(name = "Core_community", type = Core_Community.type)
          .alias("communityConfig")
          .arguments(listOf(CompiledArgument.Builder(Query.__Core_community_id).value(CompiledVariable("communityId")).build()))
          .selections(__communityConfig)
          .build()
      )
}
