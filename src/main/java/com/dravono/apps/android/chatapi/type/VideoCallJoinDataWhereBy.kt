/*
 * Declares the VideoCallJoinDataWhereBy object type, which is one member of VideoCallJoinData.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.ObjectType

class VideoCallJoinDataWhereBy {
    companion object {
        val type = ObjectType.Builder(name = "VideoCallJoinDataWhereBy").build()
    }
}
