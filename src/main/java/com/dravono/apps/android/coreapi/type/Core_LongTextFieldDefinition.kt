/*
 * Keeps in type the s0_2 result for Core_LongTextFieldDefinition, with
 * Core_FieldDefinitionInterface.type passed to b first.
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
