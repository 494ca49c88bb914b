/*
 * Submits a support request and gives the support page to open for it: Success with its URL, or a
 * failure (Error with a text to show, Other when there is nothing to show).
 */
package com.dravono.apps.core.ui.base

import android.net.Uri
import support.SupportRequest
import support.SupportTopic

interface SupportHandler {
    suspend fun submit(request: SupportRequest): SupportResult
}

sealed class SupportResult {
    data class Success(val url: String) : SupportResult()
    sealed class Failure : SupportResult() {
        data class Error(val error: String) : Failure()
        data object Other : Failure()
    }
}

/**
 * The support service's contact page (the setting support_url), prefilled with the request: the
 * event and the topic, e.g. `...?eventId=ev-1&topic=scan&type=CODE_NOT_FOUND`. Without an event
 * there is no support to contact: Failure.Error.
 */
class SupportPageHandler(private val supportUrl: String, private val noEventMessage: String) : SupportHandler {
    override suspend fun submit(request: SupportRequest): SupportResult {
        val eventId = request.eventId ?: return SupportResult.Failure.Error(noEventMessage)
        val builder = Uri.parse(supportUrl).buildUpon().appendQueryParameter("eventId", eventId)
        when (val topic = request.errorType) {
            is SupportTopic.Scan -> builder.appendQueryParameter("topic", "scan").appendQueryParameter("type", topic.type)
        }
        return SupportResult.Success(builder.build().toString())
    }
}
