/*
 * Holds the name-only schema descriptor for the event filter object type, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Core_EventFilter").build()
  }
}
