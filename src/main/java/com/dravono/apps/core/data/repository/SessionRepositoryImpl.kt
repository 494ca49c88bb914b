/*
 * Sends a session's bookmark change as one mutation and does not read its response, so only a
 * thrown error tells the caller it failed.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.SetSessionBookmarkMutation
import com.dravono.apps.core.data.graphql.CoreApolloClient

/** SessionRepository over the core GraphQL API. */
class SessionRepositoryImpl(private val client: CoreApolloClient) : SessionRepository {
    override suspend fun setBookmark(eventId: String, sessionId: String, bookmarked: Boolean) {
        // The result is dropped, so the caller learns nothing of the stored state.
        client.mutate(SetSessionBookmarkMutation(eventId, sessionId, bookmarked))
    }
}
