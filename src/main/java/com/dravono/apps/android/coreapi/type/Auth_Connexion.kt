/*
 * Exposes a descriptor named Auth_Connexion through type for selection lists.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Auth_Connexion {
    companion object {
        val type = s0_2.a_2("Auth_Connexion").a()
    }
}
