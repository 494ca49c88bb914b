/*
 * Declares the object type descriptor Core_Application, named only, with no interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Application {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_Application").build()
    }
}
