/*
 * Declares the Core_UserInterface interface type, which itself extends the
 * Core_PublicPersonInterface and Core_PublicUserInterface types.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_UserInterface {
  companion object {
     val type: InterfaceType = InterfaceType.Builder("Core_UserInterface")
      .interfaces(listOf(Core_PublicPersonInterface.type, Core_PublicUserInterface.type)).build()
  }
}
