/*
 * Produces a CallNotification for an incoming video call. It uses the caller's id as the
 * notification id and inserts the caller's name into the localized video-call message string.
 */
package com.dravono.apps.android.notification

import android.content.Context
import app.resources.CallStrings
import notifications.CallNotification
import videocall.CallerInfo
import javax.inject.Inject

class VideoNotificationCreator @Inject constructor() {

    /**
     * Builds the in-app notification for a video call from [caller]
     */
    fun createCallNotification(context: Context, caller: CallerInfo) =
        CallNotification(
            id = caller.id(),
            senderName = caller.name(),
            message = context.getString(
                CallStrings.videoCallMessage,
                caller.name()
            )
        )
}
