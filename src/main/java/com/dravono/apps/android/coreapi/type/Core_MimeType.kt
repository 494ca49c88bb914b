/*
 * Holds one descriptor for the Core_MimeType custom scalar, which the descriptor maps onto
 * kotlin.String values.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CustomScalarType

class Core_MimeType {
    companion object {
        private val typeDefinition = CustomScalarType(
            name = "Core_MimeType",
            className = "kotlin.String",
        )

        /**
         * Type for this custom scalar
         */
        val type: CustomScalarType
          get() = typeDefinition
    }
}
