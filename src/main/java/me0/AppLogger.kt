/* The app's log. */
package me0

import timber.log.Timber

/**
 * Passes info and error messages straight to Timber at the matching log priority.
 */
object AppLogger {
    fun info(message: String) = Timber.i(message)
    fun error(message: String) = Timber.e(message)
}
