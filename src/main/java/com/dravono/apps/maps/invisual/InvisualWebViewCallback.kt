/*
 * Bridges the map page's JavaScript to Kotlin. Strings the page passes to pushEventsFromMap go to
 * a WebEventCallback built from the given parser and main dispatcher, and its message stream is
 * exposed as webViewMessage.
 */
package com.dravono.apps.maps.invisual

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.dravono.apps.core.ui.web.WebEventCallback
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Kotlin callback exposed to Javascript.
 */
@Keep
internal class InvisualWebViewCallback(
    private val mainDispatcher: CoroutineDispatcher,
    messageConverter: WebViewMessageParser,
) {
    private val callback = WebEventCallback(mainDispatcher, messageConverter)

    val webViewMessage = callback.messages

    /**
     * Javascript interface method. Will be called from Javascript code running on the webview.
     */
    @JavascriptInterface
    @Suppress("UNUSED")
    @Keep
    fun pushEventsFromMap(event: String) {
        callback.push(event)
    }
}
