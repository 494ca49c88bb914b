/*
 * Holds schema metadata for this object type, which implements Core_RequestInterface, plus a
 * "format" entry for sentAt.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_ConnectionRequestSent {
  companion object {
    val __sentAt_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    val type: ObjectType = ObjectType.Builder("Core_ConnectionRequestSent")
        .interfaces(listOf(Core_RequestInterface.type)).build()
  }
}
