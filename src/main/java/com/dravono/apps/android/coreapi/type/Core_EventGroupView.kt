/*
 * Declares the group view schema object type, recording in its descriptor that it implements
 * Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventGroupView {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Core_EventGroupView"
    )
        .interfaces(listOf(Core_EventViewInterface.Companion.type))
        .build()
  }
}
