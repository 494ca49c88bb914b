/*
 * Keeps in type the ObjectType result for Core_LongTextFieldDefinition, with
 * Core_FieldDefinitionInterface.type passed to interfaces first.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_LongTextFieldDefinition {
    companion object {
        val type = ObjectType.Builder("Core_LongTextFieldDefinition")
            .interfaces(listOf(Core_FieldDefinitionInterface.type))
            .build()
    }
}
