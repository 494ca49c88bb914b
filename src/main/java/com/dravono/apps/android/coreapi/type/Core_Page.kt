/*
 * Builds one descriptor for the Core_Page object type, which declares no interfaces. Every read of
 * type returns that descriptor.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Page {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_Page",
        ).build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
