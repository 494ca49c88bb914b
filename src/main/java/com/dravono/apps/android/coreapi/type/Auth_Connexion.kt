/*
 * Exposes a descriptor named Auth_Connexion through type for selection lists.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Auth_Connexion {
    companion object {
        val type = ObjectType.Builder("Auth_Connexion").build()
    }
}
