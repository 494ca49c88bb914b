/*
 * Passes Core_FieldDefinitionInterface.type to b before a(), so that companion initializes before
 * this one completes.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

public class Core_TextFieldDefinition {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Core_TextFieldDefinition")
      .interfaces(listOf(
        Core_FieldDefinitionInterface.type
      ))
      .build()
  }
}
