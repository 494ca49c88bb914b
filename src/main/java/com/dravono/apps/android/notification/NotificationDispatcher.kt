/*
 * Routes each parsed push notification to one display path after recording its receipt with the
 * repository. In the foreground it goes to InAppNotificationManager. Otherwise it becomes a system
 * notification, and when an icon URL is present the icon is loaded first. If the icon fails to
 * load, the same notification is shown without a large icon.
 */
package com.dravono.apps.android.notification

import android.graphics.Bitmap
import appstate.AppStateManager
import com.dravono.apps.core.data.NotificationRepository
import io.reactivex.rxkotlin.subscribeBy
import notifications.NotificationPayload
import javax.inject.Inject

class NotificationDispatcher @Inject constructor(
    private val appStateManager: AppStateManager,
    private val notificationRepository: NotificationRepository,
    private val inAppNotificationManager: InAppNotificationManager,
    private val systemNotificationDisplayer: SystemNotificationDisplayer,
    private val getNotificationImageUseCase: NotificationImageLoader
) {

    fun dispatch(notification: NotificationPayload) {
        timber.log.Timber.d("Received: $notification")
        notificationRepository.markReceived()
        val iconUrl = notification.icon
        // Order matters: the foreground check wins, so an icon URL is ignored while the app is
        // visible. For example, a background payload with icon null goes straight to the displayer
        // with no bitmap.
        when {
            appStateManager.isInForeground() -> {
                inAppNotificationManager.show(notification)
            }

            iconUrl != null -> {
                loadIconThenShow(iconUrl, notification)
            }

            else -> {
                systemNotificationDisplayer.show(notification, null)
            }
        }
    }

    private fun loadIconThenShow(iconUrl: String, notification: NotificationPayload) {
        getNotificationImageUseCase.loadIcon(iconUrl).subscribeBy(
            { onIconError(notification, it) },
            { onIconLoaded(notification, it) }
        )
    }

    private fun onIconError(notification: NotificationPayload, error: Throwable) {
        systemNotificationDisplayer.show(notification, null)
    }

    private fun onIconLoaded(
        notification: NotificationPayload,
        icon: Bitmap
    ) {
        systemNotificationDisplayer.show(notification, icon)
    }
}
