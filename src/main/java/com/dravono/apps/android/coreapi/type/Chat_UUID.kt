/*
 * Maps Chat_UUID to kotlin.String's qualified name, read through type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CustomScalarType

class Chat_UUID {
    companion object {
        val type = CustomScalarType("Chat_UUID", String::class.qualifiedName!!)
    }
}
