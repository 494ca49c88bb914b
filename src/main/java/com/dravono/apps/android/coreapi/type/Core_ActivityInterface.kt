/*
 * Besides the Core_ActivityInterface descriptor in type, exposes __sentAt_format, built from the
 * name format.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class Core_ActivityInterface {
    companion object {
        val __sentAt_format = CompiledArgumentDefinition.Builder("format").build()

        val type = InterfaceType.Builder("Core_ActivityInterface").build()
    }
}
