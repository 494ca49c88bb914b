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

    public val __Core_eventProducts_eventId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventId").build()

    public val __Core_eventProducts_cursor: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("cursor").build()

    public val __Core_eventProducts_search: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("search").build()

    public val __Core_eventProducts_categoryIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryIds").build()

    public val __Core_eventProducts_recommendedOnly: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("recommendedOnly").build()

    public val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
