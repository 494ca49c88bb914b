/*
 * Wraps one Looper in a Handler so work can be queued onto that looper's thread, or run inline
 * when the caller is already on it. The companion object creates instances for the main looper or
 * a given looper, and holds checks that throw when called off the main thread.
 */
package com.valsafen.android.internal.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Utility methods around Threading.
 *
 * @suppress
 */
internal class ThreadUtil private constructor(private val looper: Looper) {

    /**
     * Bound to the looper given at construction, so every post runs on that looper's thread.
     */
    private val handler = Handler(looper)

    @JvmOverloads
    fun post(runnable: Runnable, token: Any? = null) {
        if (token == null) {
            handler.post(runnable)
        } else {
            // Posting at the current uptime runs as soon as a plain post would, while attaching
            // the token so the Handler can match the message by that token.
            handler.postAtTime(runnable, token, SystemClock.uptimeMillis())
        }
    }

    fun postDelayed(runnable: Runnable, delay: Long) {
        handler.postDelayed(runnable, delay)
    }

    fun runOrPost(runnable: Runnable) {
        runOrPost(runnable, null)
    }

    fun runOrPost(runnable: Runnable, token: Any?) {
        // If we're on the same looper, run immediately. Else, post to the handler.
        if (Looper.myLooper() == looper) {
            // Runs synchronously on the caller's stack, so it may execute before runnables that
            // were posted earlier and are still queued.
            runnable.run()
        } else {
            post(runnable, token)
        }
    }

    companion object {

        @JvmOverloads
        fun assertMainThread(message: String = "Not on main thread") {
            // Threads without a looper have a null myLooper, so they also fail this check.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalStateException(message)
            }
        }

        fun assertMethodOnMainThread(methodName: String) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw IllegalStateException("$methodName() must be called on the main thread")
            }
        }

        @JvmStatic
        fun createMainThreadUtil(): ThreadUtil {
            return ThreadUtil(Looper.getMainLooper())
        }

        @JvmStatic
        fun createThreadUtil(looper: Looper): ThreadUtil {
            return ThreadUtil(looper)
        }
    }
}
