/*
 * Declares the hosted buyers list view schema object type, whose descriptor marks it as
 * implementing Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import graphql.CompiledObjectType

class Core_EventHostedBuyersListView {
  companion object {
    val type: CompiledObjectType = CompiledObjectType.Builder(
      name = "Core_EventHostedBuyersListView"
    )
        .interfaces(listOf(Core_EventViewInterface.Companion.type))
        .build()
  }
}
