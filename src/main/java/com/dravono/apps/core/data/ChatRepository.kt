package com.dravono.apps.core.data

import kotlinx.coroutines.flow.Flow
import videocall.CallRoomUpdate

/** The chat backend, as far as the app's notifications use it. */
interface ChatRepository {
    /** The video-call rooms created for the user, as they are created. */
    fun observeVideoCallRooms(): Flow<CallRoomUpdate>
}
