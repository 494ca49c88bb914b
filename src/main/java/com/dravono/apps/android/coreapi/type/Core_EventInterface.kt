/*
 * Holds the schema descriptor for Core_EventInterface, built as an interface type carrying only
 * its name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_EventInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder(name =
        "Core_EventInterface").build()
  }
}
