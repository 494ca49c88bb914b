/*
 * Holds the Core_Exhibitor type descriptor together with CompiledArgumentDefinition descriptors, one
 * for each argument string.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_Exhibitor {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Core_Exhibitor").build()

    /**
     * Each property name joins a prefix with its string, so __withEvent_eventSlug wraps
     * "eventSlug"; only the string after the prefix is passed to
     * CompiledArgumentDefinition.Builder.
     */
    public val __events_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    public val __events_sort: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sort").build()

    public val __products_categoryId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("categoryId").build()

    public val __withEvent_eventId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("eventId").build()

    public val __withEvent_eventSlug: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("eventSlug").build()
  }
}
