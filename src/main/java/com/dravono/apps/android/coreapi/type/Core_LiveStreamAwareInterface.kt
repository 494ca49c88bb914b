/*
 * Keeps in type the value m0.a_2("Core_LiveStreamAwareInterface").a() returns, using m0 rather
 * than s0_2.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType

class Core_LiveStreamAwareInterface {
    companion object {
        val type = InterfaceType.Builder("Core_LiveStreamAwareInterface").build()
    }
}
