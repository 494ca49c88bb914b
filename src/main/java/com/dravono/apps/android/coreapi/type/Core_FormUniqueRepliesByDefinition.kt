/*
 * Holds the Core_FormUniqueRepliesByDefinition type value and one CompiledArgumentDefinition value
 * built from the string connectionId.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Core_FormUniqueRepliesByDefinition {
  public companion object {
  public val type: ObjectType = ObjectType.Builder("Core_FormUniqueRepliesByDefinition")
        .build()

  public val __repliesByConnection_connectionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("connectionId").build()
  }
}
