/*
 * Schema descriptor of the root query type, with the argument definitions the selections use.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Query {
  public companion object {
    public val __Core_listConnections_cursor: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("cursor").build()

    public val __Core_listConnections_filter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filter").build()

    public val type: ObjectType = ObjectType.Builder(name = "Query").build()

    public val __Core_community_communityId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("communityId").build()

    public val __Core_event_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()
  }
}
