/*
 * Declares the object type descriptor Core_Aggregation, built from its name alone, with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Aggregation {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_Aggregation").build()
    }
}
