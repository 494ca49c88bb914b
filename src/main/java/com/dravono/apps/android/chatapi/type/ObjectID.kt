/*
 * Declares the ObjectID custom scalar, paired with the type name kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CustomScalarType

class ObjectID() {
    companion object {
        val type = CustomScalarType("ObjectID", "kotlin.String")
    }
}
