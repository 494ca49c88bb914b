/*
 * Loads a notification icon bitmap from a URL at a fixed size through the image library held in
 * requestManager. It turns the library's future into a stream that is observed on the main-thread
 * scheduler.
 */
package com.dravono.apps.android.notification

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Single
import scheduling.SchedulerProvider
import javax.inject.Inject

class NotificationImageLoader @Inject constructor(
    context: Context,
    private val schedulerProvider: SchedulerProvider
) {
    private val requestManager = Glide.with(context)

    fun loadIcon(iconUrl: String): Single<Bitmap> =
        requestManager.asBitmap()
            .apply(RequestOptions())
            .centerCrop()
            .load(iconUrl)
            .submit(NOTIFICATION_ICON_SIZE, NOTIFICATION_ICON_SIZE)
            .let { Single.fromFuture(it) }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())

    companion object {
        // Passed to submit as both width and height, so every icon is requested at 200 by 200.
        private const val NOTIFICATION_ICON_SIZE = 200
    }
}
