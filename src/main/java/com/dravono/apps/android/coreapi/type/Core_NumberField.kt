/*
 * Builds one shared descriptor for the Core_NumberField object type, which declares
 * Core_FieldInterface as its only interface, when the companion first loads.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_NumberField {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_NumberField",
        )
            .interfaces(listOf(Core_FieldInterface.type))
          .build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
