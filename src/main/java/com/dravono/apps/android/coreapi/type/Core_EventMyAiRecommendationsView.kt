/*
 * Declares the AI recommendations view schema object type, whose descriptor records that it
 * implements Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventMyAiRecommendationsView {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Core_EventMyAiRecommendationsView"
    )
        .interfaces(listOf(Core_EventViewInterface.Companion.type))
        .build()
  }
}
