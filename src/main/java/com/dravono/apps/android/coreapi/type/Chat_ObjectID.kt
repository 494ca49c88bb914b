/*
 * Maps Chat_ObjectID to the Kotlin String class name, exposed as type.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CustomScalarType

class Chat_ObjectID {
    companion object {
        val type = CustomScalarType("Chat_ObjectID", String::class.qualifiedName!!)
    }
}
