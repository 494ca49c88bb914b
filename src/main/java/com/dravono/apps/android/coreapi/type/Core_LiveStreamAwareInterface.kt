/*
 * Keeps in type the value InterfaceType.Builder("Core_LiveStreamAwareInterface").build() returns,
 * using InterfaceType rather than ObjectType.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_LiveStreamAwareInterface {
    companion object {
        val type = InterfaceType.Builder("Core_LiveStreamAwareInterface").build()
    }
}
