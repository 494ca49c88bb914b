package com.dravono.apps.core.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The user's notifications as the app knows them: it counts those received by push since the app started. */
class NotificationRepository {

    private val received = MutableStateFlow(0)

    /** How many push notifications arrived since the app started. */
    val receivedCount: StateFlow<Int> = received.asStateFlow()

    /** Records that a push notification arrived. */
    fun markReceived() {
        received.value++
    }
}
