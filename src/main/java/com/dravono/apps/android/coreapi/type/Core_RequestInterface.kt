/*
 * Companion holds type, built from the name, plus a value built from "format".
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class Core_RequestInterface {
  companion object {
    val type = InterfaceType.Builder("Core_RequestInterface").build()

    val __sentAt_format = CompiledArgumentDefinition.Builder("format").build()
  }
}
