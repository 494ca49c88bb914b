/*
 * Supplies type, a descriptor built from the name Core_Address.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Address {
    companion object {
        val type = ObjectType.Builder("Core_Address").build()
    }
}
