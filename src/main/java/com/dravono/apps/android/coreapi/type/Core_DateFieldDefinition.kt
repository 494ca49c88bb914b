/*
 * Builds one shared ObjectType value named Core_DateFieldDefinition, passing
 * Core_FieldDefinitionInterface.type to interfaces before build().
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
