/*
 * Holds the Core_ActivitiesConnection descriptor in type, built from its name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ActivitiesConnection {
    companion object {
        val type = ObjectType.Builder("Core_ActivitiesConnection").build()
    }
}
