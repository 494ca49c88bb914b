/*
 * Builds the Core_ConnectionRequestActivity descriptor, passing Core_ActivityInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_ConnectionRequestActivity() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_ConnectionRequestActivity").interfaces(
        listOf(Core_ActivityInterface.type)).build()
  }
}
