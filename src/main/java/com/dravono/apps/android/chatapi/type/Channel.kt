/*
 * Declares the Channel object type: a chat room, with its members (chat details).
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.ObjectType

class Channel {
    companion object {
        val type = ObjectType.Builder(name = "Channel").build()
    }
}
