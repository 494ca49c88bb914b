/*
 * Holds in type the descriptor built from the name Auth_Email.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Auth_Email {
    companion object {
        val type = ObjectType.Builder("Auth_Email").build()
    }
}
