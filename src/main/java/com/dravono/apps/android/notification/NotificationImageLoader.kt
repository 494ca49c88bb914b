/*
 * Loads a notification icon bitmap from a URL at a fixed size through the image library held in
 * requestManager. It turns the library's future into a stream that is observed on the main-thread
 * scheduler.
 */
package com.dravono.apps.android.notification

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.b_2
import oz.u_2
import schedulers.SchedulerProvider
import javax.inject.Inject

class NotificationImageLoader @Inject constructor(
    context: Context,
    private val schedulerProvider: SchedulerProvider
) {
    private val requestManager = b_2.get(context)

    fun loadIcon(iconUrl: String): u_2<Bitmap> =
        requestManager.k()
            .f(requestManager.h())
            .e()
            .load(iconUrl)
            .submit(NOTIFICATION_ICON_SIZE, NOTIFICATION_ICON_SIZE)
            .let { u_2.fromFuture(it) }
            .B(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())

    companion object {
        // Passed to submit as both width and height, so every icon is requested at 200 by 200.
        private const val NOTIFICATION_ICON_SIZE = 200
    }
}
