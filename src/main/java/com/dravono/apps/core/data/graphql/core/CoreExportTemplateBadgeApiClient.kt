/*
 * Asks the core API for the user's registration badge at an event: as a PDF, or as a PNG preview.
 */
package com.dravono.apps.core.data.graphql.core

import com.dravono.apps.android.coreapi.RegistrationBadgePdfQuery
import com.dravono.apps.android.coreapi.RegistrationBadgePreviewQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient

class CoreExportTemplateBadgeApiClient(private val coreApolloClient: CoreApolloClient) {
    suspend fun fetchBadgePdf(eventId: String) = coreApolloClient.query(RegistrationBadgePdfQuery(eventId))

    suspend fun fetchBadgePreview(eventId: String) = coreApolloClient.query(RegistrationBadgePreviewQuery(eventId))
}
