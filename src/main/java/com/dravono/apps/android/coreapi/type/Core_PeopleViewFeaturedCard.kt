/*
 * Builds one descriptor for Core_PeopleViewFeaturedCard that declares Core_EventPersonInterface as
 * its only interface. It reads that interface's descriptor during companion setup.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_PeopleViewFeaturedCard {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_PeopleViewFeaturedCard",
        )
            .interfaces(listOf(Core_EventPersonInterface.type))
          .build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
