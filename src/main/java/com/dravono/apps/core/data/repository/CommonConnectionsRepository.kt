package com.dravono.apps.core.data.repository

import app.people.CommonConnectionMinimalInfo
import com.dravono.apps.android.coreapi.CommonConnectionsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient

/** The people the user and an event person are both connected with, over the core API. */
class CommonConnectionsRepository(private val apolloClient: CoreApolloClient) {

    suspend fun getCommonConnections(eventId: String, personId: String): List<CommonConnectionMinimalInfo> =
        apolloClient.query(CommonConnectionsQuery(eventId, personId)).person?.connectionInfo?.commonConnectionsV2.orEmpty()
            .mapNotNull { it?.commonConnectionMinimalInfo?.let { c -> CommonConnectionMinimalInfo(c.firstName, c.photoThumbnail) } }
}
