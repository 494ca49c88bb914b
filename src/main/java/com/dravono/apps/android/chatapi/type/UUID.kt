/*
 * Declares the UUID custom scalar, paired with the type name kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CustomScalarType

class UUID() {
    companion object {
        val type = CustomScalarType("UUID", "kotlin.String")
    }
}
