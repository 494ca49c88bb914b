/*
 * Builds one descriptor for the Core_PageResultsInfo object type, which declares no interfaces.
 * The companion creates it once, and every read of type returns it.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

/**
 * Page result information
 */
class Core_PageResultsInfo {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_PageResultsInfo",
        ).build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
