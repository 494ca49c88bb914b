/*
 * Holds the name-only schema descriptor for the event group object type, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventGroup {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Core_EventGroup").build()
  }
}
