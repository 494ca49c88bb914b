/*
 * Turns an in-app notification into an intent, either a notification deep link or an incoming-call
 * screen, and starts it from the given activity.
 */
package com.dravono.apps.core.ui.base

import android.app.Activity
import appconfig.AppConfig
import app.resources.CoreUINavigator
import notifications.CallNotification
import notifications.InAppNotification
import notifications.NotificationPayload

/**
 * Opens the screen for a notification or a call notification.
 */
class NotificationNavigator(
    private val coreUINavigator: CoreUINavigator,
    config: AppConfig
) {

    private val defaultUrl = "${config.deepLinkScheme()}://notifications/message"

    fun openNotification(activity: Activity, notification: InAppNotification) {
        // This when is used as an expression, so these two branches must cover every
        // InAppNotification type.
        val intent = when (notification) {
            is NotificationPayload -> {
                // A null deep link falls back to defaultUrl.
                val link = notification.deeplink ?: defaultUrl
                coreUINavigator.createNotificationIntent(activity, link)
            }
            is CallNotification -> {
                // Calls always open as being accepted, with no initiator id.
                coreUINavigator.createCallIntent(
                    activity = activity,
                    callId = notification.id,
                    initiatorId = null,
                    calleeName = notification.senderName,
                    isAcceptingCall = true
                )
            }
        }
        activity.startActivity(intent)
    }
}
