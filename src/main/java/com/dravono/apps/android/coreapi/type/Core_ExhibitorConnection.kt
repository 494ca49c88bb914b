/*
 * Schema descriptor of the connection that lists an event's exhibitors.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_ExhibitorConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "Core_ExhibitorConnection").build()
  }
}
