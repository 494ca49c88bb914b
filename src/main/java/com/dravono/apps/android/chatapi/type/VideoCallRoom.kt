/*
 * Holds a type descriptor naming the GraphQL object type VideoCallRoom.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.ObjectType

class VideoCallRoom {
    companion object {
        val type = ObjectType.Builder(name = "VideoCallRoom").build()
    }
}
