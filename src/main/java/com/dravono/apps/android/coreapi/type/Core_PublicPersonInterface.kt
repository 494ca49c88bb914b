/*
 * Companion holds type, built from the name, plus a value built from "size".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class Core_PublicPersonInterface {
  companion object {
    val type = InterfaceType.Builder("Core_PublicPersonInterface").build()

    val __photoUrl_size = CompiledArgumentDefinition.Builder("size").build()
  }
}
