/*
 * Builds one shared descriptor for the Core_MultipleSelectField object type, which declares that
 * it implements Core_FieldInterface, when the companion first loads.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_MultipleSelectField {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_MultipleSelectField",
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
