/*
 * Supplies type, the descriptor named Core_ActivityRedirectUrl, built from that name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_ActivityRedirectUrl {
    companion object {
        val type = ObjectType.Builder("Core_ActivityRedirectUrl").build()
    }
}
