/*
 * Holds CompiledArgumentDefinition values built from eventId and eventSlug, and an ObjectType type
 * for Core_EventPerson that passes Core_EventPersonInterface.type to interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_EventPerson {
  companion object {
    val __withEvent_eventId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("eventId").build()

    val __withEvent_eventSlug: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("eventSlug").build()

    val type: ObjectType = ObjectType.Builder("Core_EventPerson")
      .interfaces(listOf(Core_EventPersonInterface.type))
      .build()
  }
}
