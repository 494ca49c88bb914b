/*
 * Shows notifications inside the running app, on whichever activity is currently in front. At
 * construction it starts collecting video-call room updates from the chat repository in the
 * injected scope on mainDispatcher, and turns each update into a call notification. show() handles
 * notifications passed in by callers such as NotificationDispatcher. Both paths drop the
 * notification when there is no current activity or it is not an MvvmActivity, and both display
 * through the shared NotificationPresenter.
 */
package com.dravono.apps.android.notification

import appstate.AppStateManager
import com.dravono.apps.core.data.ChatRepository
import com.dravono.apps.core.ui.base.MvvmActivity
import com.dravono.apps.core.ui.base.NotificationPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.plus
import notifications.InAppNotification
import videocall.CallRoomUpdate
import javax.inject.Inject

class InAppNotificationManager @Inject constructor(
    chatsRepository: ChatRepository,
    private val appStateManager: AppStateManager,
    private val notificationHandler: NotificationPresenter,
    private val videoNotificationCreator: VideoNotificationCreator,
    private val coroutineScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher
) {

    init {
        // Resubscribes after any failure, waiting 3 seconds before each retry
        chatsRepository.observeVideoCallRooms().retry {
            delay(3000L)
            true
        }.onEach {
            showVideoCall(it)
        }.launchIn(coroutineScope + mainDispatcher)
    }

    fun show(notification: InAppNotification) {
        val activity = findCurrentActivity() ?: return
        // runOnUiThread runs the block at once if already on the UI thread; otherwise it posts the
        // block to that thread.
        activity.runOnUiThread {
            showOnUiThread(activity, notification)
        }
    }

    private fun showVideoCall(videoCallRoom: CallRoomUpdate) {
        val activity = findCurrentActivity() ?: return
        // Updates with no room info or no caller info are skipped, so only rooms with a known
        // caller raise a notification.
        val callerInfo = videoCallRoom.callRoomInfo()?.callerInfo() ?: return
        notificationHandler.showNotification(
            activity = activity,
            notification = videoNotificationCreator.createCallNotification(
                context = activity,
                caller = callerInfo
            )
        )
    }

    private fun showOnUiThread(
        activity: MvvmActivity<*, *>,
        notification: InAppNotification
    ) {
        notificationHandler.showNotification(activity, notification)
    }

    private fun findCurrentActivity(): MvvmActivity<*, *>? =
        appStateManager.currentActivity() as? MvvmActivity<*, *>
}
