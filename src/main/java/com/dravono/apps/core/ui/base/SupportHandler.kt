/*
 * Submits a support request and gives the support page to open for it: Success with its URL, or a
 * failure (Error with a text to show, Other when there is nothing to show).
 */
package com.dravono.apps.core.ui.base

import android.net.Uri
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.SupportException
import support.SupportRequest
import support.SupportTopic

interface SupportHandler {
    suspend fun submit(request: SupportRequest): SupportResult

    /** Sends a request for the event's support to the support service; a failure throws SupportException. */
    suspend fun openSupport(eventId: String?)

    /** Sends [supportRequest] to the support service; a failure throws SupportException. */
    suspend fun openSupportWithPrefilledMessage(supportRequest: SupportRequest)

    /** The support page of the event for [conversationId] (the general entry without one). */
    suspend fun openConversation(eventId: String?, conversationId: String?): SupportResult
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

    override suspend fun openSupport(eventId: String?) =
        send(Uri.parse(supportUrl).buildUpon().appendQueryParameter("eventId", eventId ?: throw SupportException.Service(noEventMessage)).build().toString())

    override suspend fun openSupportWithPrefilledMessage(supportRequest: SupportRequest) =
        when (val result = submit(supportRequest)) {
            is SupportResult.Success -> send(result.url)
            is SupportResult.Failure.Error -> throw SupportException.Service(result.error)
            SupportResult.Failure.Other -> throw SupportException.Service(null)
        }

    /** Posts the request [url] to the support service; not reached or not accepted: SupportException.Service. */
    override suspend fun openConversation(eventId: String?, conversationId: String?): SupportResult {
        val builder = Uri.parse(supportUrl).buildUpon().appendQueryParameter("eventId", eventId ?: return SupportResult.Failure.Error(noEventMessage))
        conversationId?.let { builder.appendQueryParameter("conversationId", it) }
        return SupportResult.Success(builder.build().toString())
    }

    private suspend fun send(url: String) = withContext(Dispatchers.IO) {
        val status = try {
            (URL(url).openConnection() as HttpURLConnection).run {
                try {
                    requestMethod = "POST"
                    responseCode
                } finally {
                    disconnect()
                }
            }
        } catch (e: IOException) {
            throw SupportException.Service(e.message, e)
        }
        if (status !in 200..299) throw SupportException.Service("HTTP $status")
    }
}
