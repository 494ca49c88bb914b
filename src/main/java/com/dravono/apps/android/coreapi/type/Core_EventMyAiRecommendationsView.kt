/*
 * Declares the AI recommendations view schema object type, whose descriptor records that it
 * implements Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.CompiledObjectType

class Core_EventMyAiRecommendationsView {
  companion object {
    val type: CompiledObjectType = CompiledObjectType.Builder(
      name = "Core_EventMyAiRecommendationsView"
    )
        .interfaces(listOf(Core_EventViewInterface.Companion.type))
        .build()
  }
}
