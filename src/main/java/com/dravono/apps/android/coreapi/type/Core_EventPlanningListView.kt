/*
 * Holds CompiledArgumentDefinition values for seven name strings and an ObjectType type for
 * Core_EventPlanningListView that passes Core_EventViewInterface.type to interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_EventPlanningListView {
  companion object {
    val __plannings_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    val __plannings_aggregationsIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("aggregationsIds").build()

    val __plannings_range: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("range").build()

    val __plannings_timezone: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("timezone").build()

    /**
     * Repeats the cursor and range strings used by the __plannings_ fields under a __recommended_
     * prefix, each built by its own call.
     */
    val __recommended_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    val __recommended_range: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("range").build()

    val __navigation_timezone: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("timezone").build()

    val type: ObjectType = ObjectType.Builder("Core_EventPlanningListView")
      .interfaces(listOf(Core_EventViewInterface.type))
      .build()
  }
}
