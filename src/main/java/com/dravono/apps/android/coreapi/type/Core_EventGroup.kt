/*
 * Holds the name-only schema descriptor for the event group object type, declaring no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import graphql.CompiledObjectType

class Core_EventGroup {
  companion object {
    val type: CompiledObjectType = CompiledObjectType.Builder(name = "Core_EventGroup").build()
  }
}
