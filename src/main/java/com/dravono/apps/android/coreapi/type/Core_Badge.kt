/*
 * Declares the object type descriptor Core_Badge, named only, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Badge {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_Badge").build()
    }
}
