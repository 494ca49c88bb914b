/*
 * Holds the name-only schema descriptor for the event people connection object type.
 */
package com.dravono.apps.android.coreapi.type

import graphql.CompiledObjectType

class Core_EventPeopleConnection {
  companion object {
    val type: CompiledObjectType = CompiledObjectType.Builder(name =
        "Core_EventPeopleConnection").build()
  }
}
