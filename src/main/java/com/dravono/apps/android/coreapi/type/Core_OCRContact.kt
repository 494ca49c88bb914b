/*
 * Builds one descriptor for Core_OCRContact that declares two interfaces, Core_PersonInterface and
 * Core_PublicPersonInterface, in that order. It reads both interface descriptors when the
 * companion is set up.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_OCRContact {
    companion object {
        private val typeDefinition = ObjectType.Builder(
            name = "Core_OCRContact",
        )
            .interfaces(listOf(Core_PersonInterface.type, Core_PublicPersonInterface.type))
          .build()

        /**
         * Type for this object
         */
        val type: ObjectType
          get() = typeDefinition
    }
}
