/*
 * Builds the Core_TreeFieldDefinition ObjectType descriptor, with Core_FieldDefinitionInterface's
 * type as its only possibleTypes entry.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_TreeFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_TreeFieldDefinition").interfaces(listOf(Core_FieldDefinitionInterface.type)).build()
  }
}
