package com.dravono.apps.feature.aiassistant.customcallback

import android.webkit.JavascriptInterface
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

/** What the assistant page asks of the app. */
sealed interface WebViewMessageType {
    data object Close : WebViewMessageType

    /** Support for [conversationId], or the general support entry without one. */
    data class OpenSupport(val conversationId: String?) : WebViewMessageType
}

/**
 * The assistant page's JS bridge (added to the web view as [NAME]): the page calls
 * `Android.postMessage(JSON.stringify({type: "close"}))` or `{type: "openSupport", conversationId}`;
 * each known message goes to [webViewMessage], others are dropped.
 */
class AndroidWebViewCallback {

    private val messages = MutableSharedFlow<WebViewMessageType>(extraBufferCapacity = 16)
    val webViewMessage: SharedFlow<WebViewMessageType> = messages

    @JavascriptInterface
    fun postMessage(json: String) {
        val message = JSONObject(json)
        when (message.optString("type")) {
            "close" -> messages.tryEmit(WebViewMessageType.Close)
            "openSupport" -> messages.tryEmit(
                WebViewMessageType.OpenSupport(message.optString("conversationId").takeIf { it.isNotEmpty() }),
            )
        }
    }

    companion object {
        const val NAME = "Android"
    }
}
