/*
 * Provides the Core_EventViewInterface descriptor that Core_EventRedirectUrlView passes to b.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_EventViewInterface {
  companion object {
    public val type: InterfaceType = InterfaceType.Builder("Core_EventViewInterface").build()
  }
}
