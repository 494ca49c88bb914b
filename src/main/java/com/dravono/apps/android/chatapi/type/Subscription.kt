/*
 * Describes the Subscription object type and the arguments of its five fields, each descriptor
 * built once when the companion initializes. Every field takes a jwtToken argument, and
 * videoCallRoomCreated takes nothing else.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Subscription {
    companion object {
        val type = ObjectType.Builder(name = "Subscription").build()

        val __newMessage_channelsIds = CompiledArgumentDefinition.Builder(name = "channelsIds").build()

        /**
         * Each jwtToken property holds the same name but belongs to one field only, so an edit
         * must be repeated for each field.
         */
        val __newMessage_jwtToken = CompiledArgumentDefinition.Builder(name = "jwtToken").build()

        val __messageUpdated_channelId = CompiledArgumentDefinition.Builder(name = "channelId").build()

        val __messageUpdated_jwtToken = CompiledArgumentDefinition.Builder(name = "jwtToken").build()

        val __messageDeleted_channelsIds = CompiledArgumentDefinition.Builder(name = "channelsIds").build()

        val __messageDeleted_jwtToken = CompiledArgumentDefinition.Builder(name = "jwtToken").build()

        val __userActivity_jwtToken = CompiledArgumentDefinition.Builder(name = "jwtToken").build()

        val __userActivity_bundleId = CompiledArgumentDefinition.Builder(name = "bundleId").build()

        val __videoCallRoomCreated_jwtToken = CompiledArgumentDefinition.Builder(name = "jwtToken").build()
    }
}
