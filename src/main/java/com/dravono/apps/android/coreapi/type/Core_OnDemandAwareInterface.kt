/*
 * Builds one interface descriptor named Core_OnDemandAwareInterface with nothing extra configured.
 * Every read of type returns that same descriptor.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_OnDemandAwareInterface {
    companion object {
        private val typeDefinition = InterfaceType.Builder(
            name = "Core_OnDemandAwareInterface",
        ).build()

        /**
         * Type for this interface
         */
        val type: InterfaceType
          get() = typeDefinition
    }
}
