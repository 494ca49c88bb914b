/*
 * Exposes one m0 value named Core_EventPersonInterface, which Core_EventPerson.type references.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_EventPersonInterface {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Core_EventPersonInterface")
      .build()
  }
}
