/*
 * Builds the javascript: URL strings that push state changes into the map page, in the direction
 * opposite to the messages the parser reads. Each message is serialized to JSON and wrapped in a
 * one-element array passed to pushEventsFromNativeApp. This is the same list shape the parser
 * decodes.
 */
package com.dravono.apps.maps.invisual

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Format messages native app to send to the javascript.
 */
class NativeMessageSender {
    fun bookmarkMessage(exhibitorId: String, isBookmarked: Boolean): JavaScriptCall {
        val action = if (isBookmarked) { "bookmark" } else { "unbookmark" }
        val message = WebViewMessage(action, "exhibitor", exhibitorId)
        return encodeMessage(WebViewMessage.serializer(), message)
    }

    fun overrideBookmarksMessage(exhibitorsList: List<String>): JavaScriptCall {
        val m = WebViewMessageOverrideBookmarks("overrideBookmarks", "exhibitor", exhibitorsList)
        return encodeMessage(WebViewMessageOverrideBookmarks.serializer(), m)
    }

    fun enableBookmarksMessage(): JavaScriptCall {
        val message = WebViewMessage("enableFeature", "bookmarks", null)
        return encodeMessage(WebViewMessage.serializer(), message)
    }

    fun disableBookmarksMessage(): JavaScriptCall {
        val message = WebViewMessage("disableFeature", "bookmarks", null)
        return encodeMessage(WebViewMessage.serializer(), message)
    }

    private fun <T> encodeMessage(serializer: KSerializer<T>, value: T): JavaScriptCall {
        // The default Json omits properties equal to their defaults, so the feature messages
        // encode as {"action":"enableFeature","subject":"bookmarks"} with no vendorId key.
        val json = Json.encodeToString(serializer, value)
        val js = "javascript:pushEventsFromNativeApp([$json])"
        return JavaScriptCall(js)
    }
}
