/*
 * Declares the hosted buyers list view schema object type, whose descriptor marks it as
 * implementing Core_EventViewInterface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventHostedBuyersListView {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "Core_EventHostedBuyersListView"
    )
        .interfaces(listOf(Core_EventViewInterface.Companion.type))
        .build()
  }
}
