/*
 * Provides type, the descriptor for Auth_Session, built from that name.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Auth_Session {
    companion object {
        val type = s0_2.a_2("Auth_Session").a()
    }
}
