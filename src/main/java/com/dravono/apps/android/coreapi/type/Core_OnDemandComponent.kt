/*
 * Builds one descriptor for the Core_OnDemandComponent object type, which declares no interfaces.
 * Every read of type returns that same descriptor.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_OnDemandComponent {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_OnDemandComponent",
        ).build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
