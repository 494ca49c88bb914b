/*
 * Schema descriptor of the Core_Event object type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class Core_Event {
  public companion object {
    /**
     * Names the schema object; SelfEventPersonIdsQuerySelections gives it as the type of its event
     * root field.
     */
    public val type: ObjectType = ObjectType.Builder(name = "Core_Event").build()

    /**
     * Definition of the promptLocation argument of the userTerms field.
     */
    public val __userTerms_promptLocation: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("promptLocation").build()
  }
}
