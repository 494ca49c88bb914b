/*
 * Exposes the Core_EventRedirectUrlView descriptor, listing Core_EventViewInterface.type through
 * b.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_EventRedirectUrlView {
  companion object {
    public val type: ObjectType = ObjectType.Builder("Core_EventRedirectUrlView")
        .interfaces(listOf(Core_EventViewInterface.type)).build()
  }
}
