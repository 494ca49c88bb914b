/*
 * Posts Android system notifications for push payloads. show() first makes sure the notification
 * channel exists, then builds a notification whose tap opens MainActivity with the payload's
 * deeplink as data and its id as an extra. The default notification sound and an optional large
 * icon are added when available. The id passed to notify is the hash of the payload id, so a
 * repeated payload id replaces the earlier notification instead of stacking.
 */
package com.dravono.apps.android.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.utils.resolveColor
import notifications.NotificationPayload
import uiresources.ColorRes
import uiresources.DrawableRes
import javax.inject.Inject

class SystemNotificationDisplayer @Inject constructor(
    private val context: Context,
    private val notificationManagerService: NotificationManager
) {

    private fun createChannel() {
        // Creating a channel whose ID already exists does not make a duplicate, so calling this
        // before each notify keeps a single channel.
        val channel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManagerService.createNotificationChannel(channel)
    }

    private fun buildNotification(notification: NotificationPayload, icon: Bitmap?): Notification {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
        builder.setAutoCancel(true)
        builder.setColor(context.resolveColor(ColorRes.accent))
        builder.setContentIntent(createPendingIntent(notification))
        builder.setSmallIcon(DrawableRes.notificationIcon)
        builder.setContentTitle(notification.title)
        builder.setContentText(notification.message)
        builder.setStyle(
            NotificationCompat.BigTextStyle(builder).bigText(notification.message)
        )
        // getDefaultUri can return null when no default sound exists, and the sound is then left
        // unset.
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)?.let {
            builder.setSound(it)
        }
        icon?.let {
            builder.setLargeIcon(it)
        }
        return builder.build()
    }

    private fun createContentIntent(notification: NotificationPayload): Intent =
        Intent(Intent.ACTION_VIEW, notification.deeplink?.let { Uri.parse(it) }).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(KEY_NOTIFICATION_ID, notification.id)
            component = ComponentName(context, MainActivity::class.java)
        }

    private fun createPendingIntent(notification: NotificationPayload): PendingIntent =
        createContentIntent(notification).let { contentIntent ->
            PendingIntent.getActivity(
                context,
                notification.id.hashCode(),
                contentIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

    fun show(notification: NotificationPayload, icon: Bitmap?) {
        createChannel()
        notificationManagerService.notify(
            notification.id.hashCode(),
            buildNotification(notification, icon)
        )
    }

    private companion object {
        private const val CHANNEL_ID = "Dravono"
        private const val CHANNEL_NAME = "Example App"
        private const val KEY_NOTIFICATION_ID = "notification_id"
    }
}
