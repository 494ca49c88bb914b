/*
 * Holds the Query object type descriptor and the argument descriptors for the publicChannels and
 * ownedChannels fields, each built once when the companion initializes.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
    companion object {
        val type = ObjectType.Builder(name = "Query").build()

        /**
         * The ids name also appears under ownedChannels, and the two properties are independent.
         */
        val __publicChannels_ids = CompiledArgumentDefinition.Builder(name = "ids").build()

        val __publicChannels_filters = CompiledArgumentDefinition.Builder(name = "filters").build()

        val __publicChannels_asUserId = CompiledArgumentDefinition.Builder(name = "asUserId").build()

        val __ownedChannels_ids = CompiledArgumentDefinition.Builder(name = "ids").build()

        val __ownedChannels_pagination = CompiledArgumentDefinition.Builder(name = "pagination").build()
    }
}
