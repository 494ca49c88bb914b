/*
 * Holds the schema descriptor for Core_EventInterface, built as an interface type carrying only
 * its name.
 */
package com.dravono.apps.android.coreapi.type

import graphql.CompiledInterfaceType

class Core_EventInterface {
  companion object {
    val type: CompiledInterfaceType = CompiledInterfaceType.Builder(name =
        "Core_EventInterface").build()
  }
}
