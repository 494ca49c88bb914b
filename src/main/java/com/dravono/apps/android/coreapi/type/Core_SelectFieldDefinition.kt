/*
 * Declares object type Core_SelectFieldDefinition, listing Core_FieldDefinitionInterface as its
 * one interface.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_SelectFieldDefinition {
  companion object {
    val type: ObjectType = ObjectType.Builder("Core_SelectFieldDefinition")
        .interfaces(listOf(Core_FieldDefinitionInterface.type))
        .build()}
}
