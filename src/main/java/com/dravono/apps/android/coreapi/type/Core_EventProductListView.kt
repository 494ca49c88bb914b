/*
 * Builds one ObjectType from the type name and passes Core_EventViewInterface.type through interfaces
 * before build().
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventProductListView {

  companion object {
    val type: ObjectType = ObjectType.Builder("Core_EventProductListView").interfaces(listOf(
          Core_EventViewInterface.type)).build()
  }
}
