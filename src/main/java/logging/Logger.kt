package logging

import timber.log.Timber

/** The app's debug log. */
object Logger {
    fun debug(message: String) = Timber.d(message)
}
