/*
 * Provides type, the descriptor for Auth_Session, built from that name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Auth_Session {
    companion object {
        val type = ObjectType.Builder("Auth_Session").build()
    }
}
