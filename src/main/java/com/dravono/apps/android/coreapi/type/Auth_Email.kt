/*
 * Holds in type the descriptor built from the name Auth_Email.
 */
package com.dravono.apps.android.coreapi.type

import ac.s0_2

class Auth_Email {
    companion object {
        val type = s0_2.a_2("Auth_Email").a()
    }
}
