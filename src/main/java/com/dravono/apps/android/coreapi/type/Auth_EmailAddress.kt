/*
 * Pairs the name Auth_EmailAddress with kotlin.String's qualified name in type.
 */
package com.dravono.apps.android.coreapi.type

import ac.d0_2

class Auth_EmailAddress {
    companion object {
        val type = d0_2("Auth_EmailAddress", String::class.qualifiedName!!)
    }
}
