/*
 * Holds the name-only schema descriptor for one map provider object type, a member of
 * Core_EventMapsProviderUnion.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventMapsProviderInvisual {
  companion object {
    val type: ObjectType = ObjectType.Builder(name =
        "Core_EventMapsProviderInvisual").build()
  }
}
