/*
 * Holds schema metadata for the contact interface, which itself lists the person and public person
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_ContactInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_ContactInterface")
        .interfaces(listOf(Core_PersonInterface.type, Core_PublicPersonInterface.type)).build()
  }
}
