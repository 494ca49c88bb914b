/*
 * Builds one shared s0_2 value named Core_DateFieldDefinition, passing
 * Core_FieldDefinitionInterface.type to b before a().
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_DateFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_DateFieldDefinition")
        .interfaces(listOf(Core_FieldDefinitionInterface.type))
        .build()
  }
}
