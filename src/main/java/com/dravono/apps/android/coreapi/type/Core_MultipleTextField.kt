/*
 * Builds one shared descriptor for the Core_MultipleTextField object type, which declares that it
 * implements Core_FieldInterface, when the companion first loads.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_MultipleTextField {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_MultipleTextField",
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
