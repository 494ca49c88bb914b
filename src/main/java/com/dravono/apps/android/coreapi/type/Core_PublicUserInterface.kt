/*
 * Companion type is built from the name and a one-item list holding
 * Core_PublicPersonInterface.type, which is read when this companion initializes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class Core_PublicUserInterface {
  companion object {
    val type = InterfaceType.Builder("Core_PublicUserInterface").interfaces(listOf(Core_PublicPersonInterface.type))
        .build()

    val __photoUrl_size = CompiledArgumentDefinition.Builder("size").build()
  }
}
