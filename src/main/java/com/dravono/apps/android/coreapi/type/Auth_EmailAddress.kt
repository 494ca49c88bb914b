/*
 * Pairs the name Auth_EmailAddress with kotlin.String's qualified name in type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CustomScalarType

class Auth_EmailAddress {
    companion object {
        val type = CustomScalarType("Auth_EmailAddress", String::class.qualifiedName!!)
    }
}
