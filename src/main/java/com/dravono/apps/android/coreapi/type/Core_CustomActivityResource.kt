/*
 * Builds one shared a1_2 value from the union name followed by the companion type values of its
 * four members, in the listed order.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.UnionType

/**
 * Union of Types used in Custom Activity Resource: Planning, Exhibitor, Event, URL
 */
class Core_CustomActivityResource {
  companion object {
    val type: UnionType = UnionType("Core_CustomActivityResource",
        Core_Planning.type, Core_Exhibitor.type, Core_Event.type, Core_ActivityRedirectUrl.type
        )
  }
}
