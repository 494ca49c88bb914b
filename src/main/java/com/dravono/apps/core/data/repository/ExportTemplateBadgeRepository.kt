/*
 * Fetches an event's registration badge PDF or preview over GraphQL on the injected dispatcher and
 * converts the response into domain values. Before converting, each fetch wraps any error message
 * in the response as a single payload error and passes it to the shared error converter. Whatever
 * handlePayloadErrors does with that error therefore happens before conversion starts.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.core.data.graphql.GraphqlResponseErrorConverter
import com.dravono.apps.core.data.graphql.core.CoreExportTemplateBadgeApiClient
import event.ExportTemplateBadgePreview
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation of [ExportTemplateBadgeDataSource].
 */
internal class ExportTemplateBadgeRepository(
    private val coreExportTemplateBadgeApiClient: CoreExportTemplateBadgeApiClient,
    private val exportTemplateBadgeDataConverter: ExportTemplateBadgeDataConverter,
    private val graphqlResponseErrorConverter: GraphqlResponseErrorConverter,
    private val dispatcher: CoroutineDispatcher
): ExportTemplateBadgeDataSource {

    /**
     * Wraps one message in a one-element list, the shape that handlePayloadErrors takes.
     */
    private fun toPayloadErrors(errorMessage: String): List<PayloadError> {
        return listOf(
            PayloadError(
                path = "",
                message = errorMessage
            )
        )
    }

    // Hands a non-null error message over to the response error converter.
    private fun reportError(errorMessage: String?) = errorMessage
        ?.let(::toPayloadErrors)
        ?.let(graphqlResponseErrorConverter::handlePayloadErrors)

    override suspend fun getExportTemplateBadgePdf(eventId: String): String {
        return withContext(dispatcher) {
            // `also` keeps the fetched response as the value that is passed on, so reporting the
            // error is a side step before conversion.
            coreExportTemplateBadgeApiClient.fetchBadgePdf(eventId).also {
                reportError(it.registrationBadgePdf.error)
            }.let {
                exportTemplateBadgeDataConverter.convertPdf(it)
            }
        }
    }

    override suspend fun getExportTemplateBadgePreview(
        eventId: String,
        viewId: String
    ): ExportTemplateBadgePreview {
        return withContext(dispatcher) {
            coreExportTemplateBadgeApiClient.fetchBadgePreview(eventId).also {
                reportError(it.registrationBadgePreview.error)
            }.let {
                // viewId is not sent to the API; only the converter receives it, together with the
                // response.
                exportTemplateBadgeDataConverter.convertPreview(it, viewId)
            }
        }
    }
}
