/*
 * Holds the name-only schema descriptor for the event filter object type, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import graphql.CompiledObjectType

class Core_EventFilter {
  companion object {
    val type: CompiledObjectType = CompiledObjectType.Builder(name = "Core_EventFilter").build()
  }
}
