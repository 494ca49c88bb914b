/*
 * Follows the same pattern for Auth_User: type holds a descriptor built from that name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Auth_User {
    companion object {
        val type = ObjectType.Builder("Auth_User").build()
    }
}
