/*
 * Supplies a single descriptor named Core_EventsConnection, built with no options before a().
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventsConnection {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Core_EventsConnection").build()
  }
}
