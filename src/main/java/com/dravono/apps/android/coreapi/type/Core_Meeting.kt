/*
 * Keeps in type the ObjectType result for Core_Meeting, with Core_RoundtableAwareInterface.type
 * passed to interfaces. It also holds four CompiledArgumentDefinition values, each built from an
 * argument name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Core_Meeting {
    companion object {
        val type = ObjectType.Builder("Core_Meeting")
            .interfaces(listOf(Core_RoundtableAwareInterface.type))
            .build()

        val __beginsAt_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

        val __endsAt_format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

        /**
         * The cursor and search values are kept apart, and each is tied to invitablePeople only by
         * its field name.
         */
        val __invitablePeople_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

        val __invitablePeople_search: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("search").build()
    }
}
