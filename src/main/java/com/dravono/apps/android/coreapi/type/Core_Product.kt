/*
 * Companion holds type, built from the name, plus a value built from "eventId".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_Product {
  companion object {
    val type = ObjectType.Builder("Core_Product").build()

    val __withEvent_eventId = CompiledArgumentDefinition.Builder("eventId").build()
  }
}
