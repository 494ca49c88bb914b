/*
 * Declares read access to contacts and bookmarks scoped to an event, a community or the whole
 * account, plus bookmark removal and a few yes/no checks. Listing methods return Flow streams that
 * collectors observe, while the checks and the removal are suspend calls that return once.
 */
package com.dravono.apps.core.data.repository

import contacts.Contact
import events.EventContact
import kotlinx.coroutines.flow.Flow

interface ContactListRepository {
    /**
     * Get all contacts for a specific event.
     */
    fun getEventContacts(eventId: String): Flow<List<EventContact>>

    /**
     * Get total contact count for an event.
     */
    fun getContactCount(eventId: String): Flow<Int>

    /**
     * Get bookmarks for an event.
     */
    fun getEventBookmarks(eventId: String): Flow<List<Contact>>

    /**
     * Remove all bookmarks for an event
     */
    suspend fun removeEventBookmarks(eventId: String)

    /**
     * Check if there are any contacts for an event.
     */
    suspend fun hasEventContacts(eventId: String): Boolean

    /**
     * Get all bookmarked contacts
     */
    fun getBookmarkedContacts(): Flow<List<Contact>>

    /**
     * Emits the bookmarked contacts for the given event as a Flow, like the other listing methods.
     */
    fun getAllEventBookmarks(eventId: String): Flow<List<Contact>>

    /**
     * Get bookmarks for a community
     */
    fun getCommunityBookmarks(communityId: String): Flow<List<Contact>>

    suspend fun hasAnyContacts(): Boolean

    /**
     * Check if a community is saved.
     */
    suspend fun isCommunitySaved(communityId: String): Boolean

    /**
     * Event counterpart of isCommunitySaved; it suspends and answers once instead of streaming.
     */
    suspend fun isEventSaved(eventId: String): Boolean
}
