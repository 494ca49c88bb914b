/*
 * Holds a CompiledArgumentDefinition value built from "format" and an ObjectType type for
 * Core_EventPersonUserTerm.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_EventPersonUserTerm {
  companion object {
    val __updatedAt_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    val type: ObjectType = ObjectType.Builder("Core_EventPersonUserTerm")
      .build()
  }
}
