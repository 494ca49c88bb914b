/*
 * The name of an event, over the core GraphQL API (EventNameQuery).
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.EventNameQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EventNameRepository(
    private val coreApolloClient: CoreApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /** Null when the event has no name. */
    suspend fun getEventName(eventId: String): String? = withContext(ioDispatcher) {
        coreApolloClient.query(EventNameQuery(eventId)).event.name
    }
}
