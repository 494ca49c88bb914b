/*
 * Follows the same pattern for Auth_User: type holds a descriptor built from that name.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Auth_User {
    companion object {
        val type = s0_2.a_2("Auth_User").a()
    }
}
