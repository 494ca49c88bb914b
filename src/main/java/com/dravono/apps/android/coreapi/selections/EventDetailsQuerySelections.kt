/*
 * The selection tree of EventDetailsQuery: Core_event aliased event, with eventId from the
 * variables, and its views.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dravono.apps.android.coreapi.type.Core_Event
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_EventViewInfo
import com.dravono.apps.android.coreapi.type.Core_EventViewsLayout
import com.dravono.apps.android.coreapi.type.Core_RequestStatus
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import com.dravono.apps.android.coreapi.type.Query

/**
 * Describes the event details query: the nullable Core_event root under the event alias, taking
 * eventId, with the event's scalar fields and a list of views. __views is declared before __event,
 * and __event before __root, because each initializer reads the list above it.
 */
public object EventDetailsQuerySelections {
  /**
   * View entries select __typename along with their other fields, so the concrete type of each
   * Core_EventViewInfo entry is part of the result. id, name and color are non-null; iconUrl and
   * imageUrl may be null.
   */
  private val __views: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "iconUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "imageUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "color", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()
      )

  /**
   * Twelve event fields. viewsLayout is a non-null Core_EventViewsLayout leaf with no
   * sub-selection. views is [Core_EventViewInfo!]! and is the only nested selection.
   */
  private val __event: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "description", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "bannerUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "videoUrl", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "startDate", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "endDate", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "timezone", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "format", type = Core_EventTypeEnum.type.notNull()).build(),
        CompiledField.Builder(name = "registrationRequestStatus", type = Core_RequestStatus.type).build(),
        CompiledField.Builder(name = "viewsLayout", type = Core_EventViewsLayout.type.notNull()).build(),
        CompiledField.Builder(name = "views", type = Core_EventViewInfo.type.notNull().list().notNull())
          .selections(__views)
          .build()
      )

  /**
   * Core_event is nullable here, while EventNameQuerySelections declares the same field with
   * notNull(). The argument definition is Query.__Core_event_id and its value is the eventId
   * variable. So eventId = "e1" and eventId = "e2" resolve to different argument values and
   * separate cache keys.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "Core_event", type = Core_Event.type)
          .alias("event")
          .arguments(listOf(
          CompiledArgument.Builder(Query.__Core_event_id)
            .value(CompiledVariable("eventId")).build()
          ))
          .selections(__event)
          .build()
      )
}
