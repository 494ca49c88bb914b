/*
 * The selection tree of CommunityEventsQuery: Core_community aliased community, with communityId
 * from the variables, its events and suggested events.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Community
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventRegistrationTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.Core_EventsConnection
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Describes the community query's result tree from the leaves up: event node fields, two event
 * connections that reuse them, the community's own fields, and the aliased root field that takes
 * communityId. Each private list is initialized before the list that embeds it. Kotlin runs
 * property initializers in declaration order, so a parent built earlier would see its child as
 * null. Only __root is public; the other lists exist only to be nested inside it.
 */
public object CommunityEventsQuerySelections {
  /**
   * Thirteen event fields shared by both connections. _id, name, startDate, timezone, format,
   * isRegistered and isAdmin are non-null; the other six are nullable.
   */
  private val __nodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "bannerUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "startDate", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "endDate", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "timezone", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "format", type = Core_EventTypeEnum.type.notNull()).build(),
        CompiledField.Builder(name = "isRegistered", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "isAdmin", type = GraphQLBoolean.type.notNull()).build(),
        CompiledField.Builder(name = "registrationRequestStatus", type = Core_RequestStatus.type).build(),
        CompiledField.Builder(name = "registrationType", type = Core_EventRegistrationTypeEnum.type).build(),
        CompiledField.Builder(name = "slug", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "registrationExternalUrl", type = GraphQLString.type).build()
      )

  /**
   * nodes is [Core_Event!]!: the list and each event in it are non-null, and every event is read
   * with __nodes.
   */
  private val __events: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes", type = Core_Event.type.notNull().list().notNull())
          .selections(__nodes)
          .build()
      )

  /**
   * Built the same way as __events. Editing __nodes changes both connections, while editing this
   * list changes only suggestedEvents.
   */
  private val __suggestedEvents: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes", type = Core_Event.type.notNull().list().notNull())
          .selections(__nodes)
          .build()
      )

  /**
   * The community's own fields. events and suggestedEvents are non-null Core_EventsConnection
   * objects that select only nodes, with no page info.
   */
  private val __community: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "bannerUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "events", type = Core_EventsConnection.type.notNull())
          .selections(__events)
          .build(),
        CompiledField.Builder(name = "suggestedEvents", type = Core_EventsConnection.type.notNull())
          .selections(__suggestedEvents)
          .build()
      )

  /**
   * Core_community is nullable, so a null community is an allowed result and its sub-fields are
   * then absent. The argument definition comes from Query.__Core_community_id, and its value is
   * the communityId variable. The resolved value becomes part of the field's cache key, so results
   * for different communityId values are stored apart.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_community", type = Core_Community.type)
          .alias("community")
          .arguments(listOf(
          CompiledArgument.Builder(Query.__Core_community_id)
            .value(CompiledVariable("communityId")).build()
          ))
          .selections(__community)
          .build()
      )
}
