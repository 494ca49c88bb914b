/*
 * Declares the UUID custom scalar, paired with the type name kotlin.String.
 */
package com.dravono.apps.android.chatapi.type

import ac.CustomScalarType

class UUID() {
    companion object {
        val type = CustomScalarType("UUID", "kotlin.String")
    }
}
