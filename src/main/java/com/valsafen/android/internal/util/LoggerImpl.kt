/*
 * Gates logging per tag and fans each accepted message out to the Android system log and to
 * registered listeners. A message passes only if its tag is in enabledTags, which changes only
 * through the enable and disable methods; nothing is logged until some tag is enabled. An accepted
 * message is written to the system log at once, and dispatchLog then delivers it to
 * Logger.Listener instances on the main thread in a coroutine. Tag changes are reported to
 * TagEnabledListener instances, and a separate Log.v line is written under the tag itself. The
 * lambda overloads are inlined, so for a disabled tag the message is never built.
 */
package com.valsafen.android.internal.util

import android.os.Build
import android.util.Log
import com.valsafen.android.api.util.Logger
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Used only to report listener failures. It is not in allTags, so those reports bypass the tag
 * gate.
 */
private const val LOGGER_TAG = "THEO_Logger"

/**
 * Returns all the log tags known to the player.
 */
private fun allTags(): Set<String> {
    // Builds a new set on every call. enableAllTags covers only these tags, but enableTags accepts
    // any string, so other tags can still be enabled one at a time.
    return setOf(
        "THEO_ContentPlayer",
        "THEO_HTTP",
        "THEO_Cache",
        "THEO_License",
        "THEO_PictureInPicture",
        "THEO_Fullscreen",
        "THEO_MediaTailor",
        "THEO_Chromecast",
        "THEO_GoogleDAI",
        "THEO_GoogleIMA",
        "THEO_THEOAds",
        "THEO_Media3",
        "THEO_Millicast",
        "THEO_Live",
        "THEO_CMCD",
        "THEO_HESP",
    )
}

/**
 * The logger implementation.
 */
object LoggerImpl: Logger {
    /**
     * The single source for isTagEnabled. Because it is a set, enabling a tag twice still leaves
     * one entry.
     */
    private val enabledTags = mutableSetOf<String>()

    // Tracks the log listeners.
    internal val listeners = CopyOnWriteArrayList<Logger.Listener>()
    // Tracks the tag enabled listeners.
    private val tagEnabledListeners = CopyOnWriteArrayList<TagEnabledListener>()

    /**
     * Logs directly with Log.e instead of through logError, so a failing listener's error is
     * neither gated nor fed back into dispatchLog.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e(LOGGER_TAG, "Uncaught exception from log listener: ${exception.message}", exception)
    }
    /**
     * Every listener callback runs here on the main thread, after the logging call has already
     * returned.
     */
    private val scope = CoroutineScope(Dispatchers.Main + exceptionHandler)

    /**
     * Adds a new log listener that will be notified about every log.
     *
     * @param listener The log listener.
     */
    override fun addListener(listener: Logger.Listener) {
        // Duplicates are not checked, so a listener added twice receives every log twice.
        listeners.add(listener)
    }

    /**
     * Adds a new tag enabled listener that will be notified when a log tag is enabled/disabled.
     *
     * @param listener The log listener.
     */
    fun addTagEnabledListener(listener: TagEnabledListener) {
        // The contains check makes repeated adds idempotent, unlike addListener.
        if (!tagEnabledListeners.contains(listener)) {
            tagEnabledListeners.add(listener)
        }
    }

    /**
     * Returns the available tags.
     *
     * @return The available tags.
     */
    override fun availableTags(): Set<String> {
        return allTags()
    }

    /**
     * Disables all the log tags.
     */
    override fun disableAllTags() {
        // Only tags that are currently enabled get a callback; disabling an empty set notifies
        // nobody.
        enabledTags.forEach { tag ->
            Log.v(tag, "Logs for $tag are DISABLED")
            tagEnabledListeners.forEach { listener ->
                listener.onTagDisabled(tag)
            }
        }
        // Clearing happens after the loop, so listeners called above still see isTagEnabled(tag)
        // return true.
        enabledTags.clear()
    }

    /**
     * Disables the specified log tags.
     *
     * @param tags The log tags to disable.
     */
    override fun disableTags(vararg tags: String) {
        // toSet removes repeated arguments, so disableTags("a", "a") fires one callback. Tags that
        // were never enabled still trigger onTagDisabled.
        tags.toSet().let {
            // The tags are removed before notifying, so listeners see isTagEnabled(tag) return
            // false.
            enabledTags.removeAll(it)
            it.forEach { tag ->
                Log.v(tag, "Logs for $tag are DISABLED")
                tagEnabledListeners.forEach { listener ->
                    listener.onTagDisabled(tag)
                }
            }
        }
    }

    /**
     * Dispatches a log message to the log listeners.
     */
    fun dispatchLog(logLevel: Int, tag: String, message: String) {
        // With no listeners, no coroutine is launched at all.
        if (listeners.isEmpty()) {
            return
        }
        scope.launch {
            // The list is read when the coroutine runs, so listeners added or removed after the
            // check above are honoured.
            listeners.forEach {
                // The generic callback always fires first. A level outside the five below, for
                // example Log.ASSERT, reaches only this callback.
                it.log(logLevel, tag, message)
                when (logLevel) {
                    Log.VERBOSE -> it.logVerbose(tag, message)
                    Log.DEBUG -> it.logDebug(tag, message)
                    Log.INFO -> it.logInfo(tag, message)
                    Log.WARN -> it.logWarning(tag, message)
                    Log.ERROR -> it.logError(tag, message)
                }
            }
        }
    }

    /**
     * Enables all the log tags.
     */
    override fun enableAllTags() {
        val tags = allTags()
        // The tags are added before notifying, so listeners already see them as enabled. Tags that
        // were already enabled are notified again.
        enabledTags.addAll(tags)
        tags.forEach { tag ->
            Log.v(tag, "Logs for $tag are ENABLED")
            tagEnabledListeners.forEach { listener ->
                listener.onTagEnabled(tag)
            }
        }
    }

    /**
     * Enables the specified log tags.
     *
     * @param tags The log tags to enable.
     */
    override fun enableTags(vararg tags: String) {
        // Repeats are removed as in disableTags. Here the callbacks fire before the addAll below,
        // so during onTagEnabled a newly enabled tag still reports isTagEnabled false.
        tags.toSet().let {
            it.forEach { tag ->
                Log.v(tag, "Logs for $tag are ENABLED")
                tagEnabledListeners.forEach { listener ->
                    listener.onTagEnabled(tag)
                }
            }
            enabledTags.addAll(it)
        }
    }

    /**
     * Returns whether the specified tag is already enabled.
     *
     * @return `true` if the specified tag is already enabled, false otherwise.
     */
    override fun isTagEnabled(tag: String): Boolean {
        // Every log method uses this as its gate.
        return enabledTags.contains(tag)
    }

    /**
     * Prints log event to the system log under [Log.DEBUG] level.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        // A disabled tag causes neither a system log entry nor a listener dispatch.
        if (!isTagEnabled(tag)) {
            return
        }
        Log.d(tag, msg)
        // The system log write above is synchronous, but listeners get the message later on the
        // main thread.
        dispatchLog(Log.DEBUG, tag, msg)
    }

    /**
     * Prints log event to the system log under [Log.ERROR] level.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    @JvmStatic
    fun logError(tag: String, msg: String) {
        // The error level gets no special treatment: an error under a disabled tag is dropped too.
        if (!isTagEnabled(tag)) {
            return
        }
        Log.e(tag, msg)
        dispatchLog(Log.ERROR, tag, msg)
    }

    /**
     * Prints log event to the system log under [Log.INFO] level.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    @JvmStatic
    fun logInfo(tag: String, msg: String) {
        if (!isTagEnabled(tag)) {
            return
        }
        Log.i(tag, msg)
        dispatchLog(Log.INFO, tag, msg)
    }

    /**
     * Prints log event to the system log under [Log.VERBOSE] level.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    @JvmStatic
    fun logVerbose(tag: String, msg: String) {
        if (!isTagEnabled(tag)) {
            return
        }
        Log.v(tag, msg)
        dispatchLog(Log.VERBOSE, tag, msg)
    }

    /**
     * Prints log event to the system log under [Log.WARN] level.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    @JvmStatic
    fun logWarning(tag: String, msg: String) {
        if (!isTagEnabled(tag)) {
            return
        }
        Log.w(tag, msg)
        dispatchLog(Log.WARN, tag, msg)
    }

    /**
     * Prints device specification to the system log.
     */
    @JvmStatic
    fun printDeviceSpecification() {
        // Any exception while reading properties or building the text is caught, so this call
        // never propagates a failure.
        try {
            StringBuilder().also {
                it.appendLine("Device Information")
                it.appendLine("os.version: ${System.getProperty("os.version")}")
                it.appendLine("VERSION.SDK_INT (API level): ${Build.VERSION.SDK_INT}")
                it.appendLine("DEVICE: ${Build.DEVICE}")
                it.appendLine("MODEL: ${Build.MODEL}")
                it.appendLine("PRODUCT: ${Build.PRODUCT}")
                it.appendLine("VERSION.RELEASE: ${Build.VERSION.RELEASE}")
                it.appendLine("VERSION.INCREMENTAL: ${Build.VERSION.INCREMENTAL}")
                it.appendLine("BOARD: ${Build.BOARD}")
                it.appendLine("BOOTLOADER: ${Build.BOOTLOADER}")
                it.appendLine("BRAND: ${Build.BRAND}")
                // joinToString separates the ABIs with ", ".
                it.appendLine("SUPPORTED_ABIS: ${Build.SUPPORTED_ABIS.joinToString()}")
                it.appendLine("DISPLAY: ${Build.DISPLAY}")
                it.appendLine("FINGERPRINT: ${Build.FINGERPRINT}")
                it.appendLine("HARDWARE: ${Build.HARDWARE}")
                it.appendLine("HOST: ${Build.HOST}")
                it.appendLine("ID: ${Build.ID}")
                it.appendLine("MANUFACTURER: ${Build.MANUFACTURER}")
                it.appendLine("TAGS: ${Build.TAGS}")
                it.appendLine("TIME: ${Build.TIME}")
                it.appendLine("TYPE: ${Build.TYPE}")
                it.appendLine("USER: ${Build.USER}")
                // Goes straight to the system log under a tag that is not in allTags, so it is
                // never gated and never reaches listeners.
                Log.i("THEO_DeviceInfo", it.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes a log listener.
     *
     * @param listener The log listener to remove.
     */
    override fun removeListener(listener: Logger.Listener) {
        // CopyOnWriteArrayList.remove removes only the first match, so a listener added twice
        // needs two removes.
        listeners.remove(listener)
    }

    /**
     * Removes a tag enabled listener.
     *
     * @param listener The tag enabled listener to remove.
     */
    fun removeTagEnabledListener(listener: TagEnabledListener) {
        // A listener that was not registered is ignored.
        tagEnabledListeners.remove(listener)
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    inline fun logDebug(tag: String, msg: () -> String) {
        // Public inline functions can call only public members, which is why isTagEnabled and
        // dispatchLog are public. The lambda is invoked only after the gate passes.
        if (!isTagEnabled(tag)) {
            return
        }
        // msg is evaluated exactly once, and the same string goes to both the system log and the
        // listeners.
        msg().also {
            Log.d(tag, it)
            dispatchLog(Log.DEBUG, tag, it)
        }
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    inline fun logError(tag: String, msg: () -> String) {
        if (!isTagEnabled(tag)) {
            return
        }
        msg().also {
            Log.e(tag, it)
            dispatchLog(Log.ERROR, tag, it)
        }
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    inline fun logInfo(tag: String, msg: () -> String) {
        if (!isTagEnabled(tag)) {
            return
        }
        msg().also {
            Log.i(tag, it)
            dispatchLog(Log.INFO, tag, it)
        }
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    inline fun logVerbose(tag: String, msg: () -> String) {
        if (!isTagEnabled(tag)) {
            return
        }
        msg().also {
            Log.v(tag, it)
            dispatchLog(Log.VERBOSE, tag, it)
        }
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param msg The log message.
     */
    inline fun logWarning(tag: String, msg: () -> String) {
        if (!isTagEnabled(tag)) {
            return
        }
        msg().also {
            Log.w(tag, it)
            dispatchLog(Log.WARN, tag, it)
        }
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param tr  The Throwable to log.
     * @param msg The log message.
     */
    inline fun logDebug(tag: String, tr: Throwable, msg: () -> String) {
        // The Throwable goes only to the system log. Listeners receive the message text without
        // the stack trace.
        if (!isTagEnabled(tag)) {
            return
        }
        msg().also {
            Log.d(tag, it, tr)
            dispatchLog(Log.DEBUG, tag, it)
        }
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param tr  The Throwable to log.
     * @param msg The log message.
     */
    inline fun logError(tag: String, tr: Throwable, msg: () -> String) {
        // As with logDebug above, an exception thrown by msg propagates to the caller before
        // anything is logged.
        if (!isTagEnabled(tag)) {
            return
        }
        msg().also {
            Log.e(tag, it, tr)
            dispatchLog(Log.ERROR, tag, it)
        }
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param tr  The Throwable to log.
     * @param msg The log message.
     */
    inline fun logInfo(tag: String, tr: Throwable, msg: () -> String) {
        if (!isTagEnabled(tag)) {
            return
        }
        msg().also {
            Log.i(tag, it, tr)
            dispatchLog(Log.INFO, tag, it)
        }
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param tr  The Throwable to log.
     * @param msg The log message.
     */
    inline fun logVerbose(tag: String, tr: Throwable, msg: () -> String) {
        if (!isTagEnabled(tag)) {
            return
        }
        msg().also {
            Log.v(tag, it, tr)
            dispatchLog(Log.VERBOSE, tag, it)
        }
    }

    /**
     * Prints log event to the system log.
     *
     * @param tag The log tag to use.
     * @param tr  The Throwable to log.
     * @param msg The log message.
     */
    inline fun logWarning(tag: String, tr: Throwable, msg: () -> String) {
        if (!isTagEnabled(tag)) {
            return
        }
        msg().also {
            Log.w(tag, it, tr)
            dispatchLog(Log.WARN, tag, it)
        }
    }
}
