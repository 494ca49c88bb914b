/*
 * Keeps in type the ObjectType result for Core_MediaFieldDefinition, with
 * Core_FieldDefinitionInterface.type passed to interfaces first.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_MediaFieldDefinition {
    companion object {
        val type = ObjectType.Builder("Core_MediaFieldDefinition")
            .interfaces(listOf(Core_FieldDefinitionInterface.type))
            .build()
    }
}
