/*
 * Builds one descriptor for Core_MultipleSelectFieldDefinition that declares
 * Core_FieldDefinitionInterface as its only interface. It reads that interface's descriptor during
 * companion setup.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_MultipleSelectFieldDefinition {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_MultipleSelectFieldDefinition",
        )
            .interfaces(listOf(Core_FieldDefinitionInterface.type))
          .build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
