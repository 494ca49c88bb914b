/*
 * Builds one descriptor for the Core_NumberFieldValue object type, which declares no interfaces.
 * Every read of type returns that same descriptor.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_NumberFieldValue {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_NumberFieldValue",
        ).build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
