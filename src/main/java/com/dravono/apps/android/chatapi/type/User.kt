/*
 * Describes the User object type and the three arguments of its channelsUsers field.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class User {
    companion object {
        val type = ObjectType.Builder(name = "User").build()

        /**
         * This argument name is snake_case, unlike the camelCase names beside it, and must stay
         * exactly as written.
         */
        val __channelsUsers_channels_ids = CompiledArgumentDefinition.Builder(name = "channels_ids").build()

        val __channelsUsers_pagination = CompiledArgumentDefinition.Builder(name = "pagination").build()

        val __channelsUsers_hideEmptyChat = CompiledArgumentDefinition.Builder(name = "hideEmptyChat").build()
    }
}
