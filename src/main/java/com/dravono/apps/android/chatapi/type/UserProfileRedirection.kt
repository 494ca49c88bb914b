/*
 * Declares the UserProfileRedirection object type, which is one member of ProfileRedirectionUnion.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.ObjectType

class UserProfileRedirection {
    companion object {
        val type = ObjectType.Builder(name = "UserProfileRedirection").build()
    }
}
