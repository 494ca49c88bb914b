/*
 * Holds the name-only schema descriptor for one map provider object type, a member of
 * Core_EventMapsProviderUnion.
 */
package com.dravono.apps.android.coreapi.type

import graphql.CompiledObjectType

class Core_EventMapsProviderQuadaRix {
  companion object {
    val type: CompiledObjectType = CompiledObjectType.Builder(name =
        "Core_EventMapsProviderQuadaRix").build()
  }
}
