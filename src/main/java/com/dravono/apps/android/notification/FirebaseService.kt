/*
 * Turns an incoming push message's data map into a NotificationPayload and hands it to the
 * injected NotificationDispatcher, which decides whether it is shown in-app or as a system
 * notification.
 */
package com.dravono.apps.android.notification

import com.google.firebase.messaging.RemoteMessage
import com.dravono.apps.core.common.MapValueExtractor
import notifications.NotificationPayload
import uiresources.AppStrings
import java.util.UUID
import javax.inject.Inject

class FirebaseService : BaseFirebaseService() {

    @Inject
    lateinit var notificationManager: NotificationDispatcher

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        timber.log.Timber.d("Received firebase push message: $message")
        message.run {
            // Each missing key falls back: id becomes a random UUID, and title tries mp_title and
            // then the default title string. Icon and deeplink stay null when their keys are
            // absent.
            val notification = NotificationPayload(
                id = data["id"] ?: UUID.randomUUID().toString(),
                title = data["title"] ?: data["mp_title"] ?: getString(AppStrings.defaultTitle),
                message = extractMessage(data),
                icon = data["icon"],
                deeplink = data["dplk"]
            )
            notificationManager.dispatch(notification)
        }
    }

    private fun extractMessage(data: Map<String, String>): String =
        MapValueExtractor.extract(data, listOf("message", "mp_message", "body"))
            ?: getString(AppStrings.defaultMessage)
}
