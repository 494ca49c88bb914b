/*
 * Declares the feed view schema object type, whose companion descriptor records that it implements
 * Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventFeedView {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Core_EventFeedView"
    )
        .interfaces(listOf(Core_EventViewInterface.Companion.type))
        .build()
  }
}
