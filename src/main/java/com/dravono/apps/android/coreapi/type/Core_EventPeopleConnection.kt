/*
 * Holds the name-only schema descriptor for the event people connection object type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventPeopleConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "Core_EventPeopleConnection").build()
  }
}
