/*
 * Declares VideoCallJoinData as a union of the Solvidor and WhereBy join-data object types.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo.api.UnionType

class VideoCallJoinData {
    companion object {
        val type = UnionType(
            name = "VideoCallJoinData",
            VideoCallJoinDataSolvidor.type,
            VideoCallJoinDataWhereBy.type
        )
    }
}
