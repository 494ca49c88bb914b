/*
 * Keeps in type the ObjectType result for Core_MediaField, passing Core_FieldInterface.type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_MediaField {
    companion object {
        val type = ObjectType.Builder("Core_MediaField")
            .interfaces(listOf(Core_FieldInterface.type))
            .build()
    }
}
