/*
 * Builds one descriptor for the Core_Permission object type, which declares no interfaces. Every
 * read of type returns that descriptor.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Permission {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_Permission",
        ).build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
