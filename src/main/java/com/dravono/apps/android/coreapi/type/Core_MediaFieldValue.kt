/*
 * Keeps in type the value s0_2.a_2("Core_MediaFieldValue").a() returns.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.ObjectType

class Core_MediaFieldValue {
    companion object {
        val type = ObjectType.Builder("Core_MediaFieldValue").build()
    }
}
