package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

/**
 * Core_ActivityContent: type holds a descriptor built from that name alone.
 */
class Core_ActivityContent {
    companion object {
        val type = ObjectType.Builder("Core_ActivityContent").build()
    }
}
