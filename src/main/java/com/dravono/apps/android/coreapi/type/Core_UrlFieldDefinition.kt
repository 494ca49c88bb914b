/*
 * Declares the Core_UrlFieldDefinition object type as an implementation of the
 * Core_FieldDefinitionInterface type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_UrlFieldDefinition {
  companion object {
     val type: ObjectType = ObjectType.Builder("Core_UrlFieldDefinition").interfaces(listOf(Core_FieldDefinitionInterface.type)).build()
  }
}
