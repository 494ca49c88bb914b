/*
 * Follows the same pattern as Core_EventProductListView, with its own name, and passes
 * Core_EventViewInterface.type to b.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventProductListViewV2 {

  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventProductListViewV2").interfaces(listOf(
          Core_EventViewInterface.type)).build()
  }
}
