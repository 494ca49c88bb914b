/*
 * Schema descriptor of Core_Planning, a session of an event's programme.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_Planning {
    companion object {
        val type: ObjectType = ObjectType.Builder("Core_Planning").build()
    }
}
