/*
 * Keeps in type the ObjectType result for Core_LongTextField, with Core_FieldInterface.type passed
 * to interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_LongTextField {
    companion object {
        val type = ObjectType.Builder("Core_LongTextField")
            .interfaces(listOf(Core_FieldInterface.type))
            .build()
    }
}
