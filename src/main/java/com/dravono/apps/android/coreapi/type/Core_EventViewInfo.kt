/*
 * The schema type of an event's view as its page lists it (id, name, art, colour).
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_EventViewInfo {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Core_EventViewInfo").build()
  }
}
