/*
 * Builds the Core_TreeFieldDefinition ObjectType descriptor, with Core_FieldDefinitionInterface's
 * type as its only possibleTypes entry.
 */
package com.dravono.apps.android.coreapi.type

import ac.ObjectType

class Core_TreeFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_TreeFieldDefinition").possibleTypes(listOf(Core_FieldDefinitionInterface.type)).build()
  }
}
