/*
 * Turns the JSON text sent by the map page into AppMessage values. The text is decoded as a list
 * of WebViewMessage, and each entry is mapped by its action and subject. Entries that don't match
 * are dropped, and parse keeps only the first one left. A decoding failure yields no message
 * instead of an exception.
 */
package com.dravono.apps.maps.invisual

import com.dravono.apps.core.ui.web.MessageParser
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 *  Parse webview messages to [AppMessage].
 */
internal class WebViewMessageParser : MessageParser<AppMessage> {

    /**
     * Unknown keys are ignored and lenient parsing is on, so extra fields or loosely quoted values
     * from the page still decode.
     */
    private val json = Json { configureJson(this) }

    override fun parse(message: String): AppMessage? {
        // If the input holds an unknown action followed by a bookmark, the bookmark is returned
        // and any later valid entries are discarded.
        return parseMessages(message).firstOrNull()
    }

    /**
     *  Parse json message to [AppMessage]. The received message will be a list of [WebViewMessage].
     */
    private fun parseMessages(jsonSerializedListOfMessages: String): List<AppMessage> {
        return try {
            json
                .decodeFromString<List<WebViewMessage>>(jsonSerializedListOfMessages)
                .mapNotNull(::toAppMessage)
        } catch (exception: Exception) {
            emptyList()
        }
    }

    private fun toAppMessage(webViewMessage: WebViewMessage): AppMessage? = when (webViewMessage.action) {
        "bookmark", "unbookmark" ->
            parseBookmarkMessage(webViewMessage.subject, webViewMessage.vendorId, webViewMessage.action == "bookmark")
        "initialized" -> parseInitializedMessage(webViewMessage.subject)
        "showAppScreen" -> parseShowAppScreenMessage(webViewMessage.subject, webViewMessage.vendorId)
        else -> null
    }

    private fun parseBookmarkMessage(subject: String?, vendorId: String?, bookmark: Boolean): AppMessage? {
        if (subject != "exhibitor" || vendorId == null) return null
        return AppMessage.Bookmark(vendorId, bookmark)
    }

    private fun parseInitializedMessage(subject: String?): AppMessage? {
        if (subject != "map") return null
        return AppMessage.MapInitialized
    }

    private fun parseShowAppScreenMessage(subject: String?, vendorId: String?): AppMessage? {
        if (subject != "exhibitor" || vendorId == null) return null
        return AppMessage.ShowExhibitor(vendorId)
    }

    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }
}
