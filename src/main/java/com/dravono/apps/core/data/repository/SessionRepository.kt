package com.dravono.apps.core.data.repository

/** Session bookmarks of the user, stored by the server. */
interface SessionRepository {
    suspend fun setBookmark(eventId: String, sessionId: String, bookmarked: Boolean)
}
