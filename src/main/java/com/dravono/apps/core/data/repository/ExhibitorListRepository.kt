/*
 * The exhibitors of an event as the exhibitor list shows them, and the user's exhibitor bookmarks.
 */
package com.dravono.apps.core.data.repository

import domain.ExhibitorSummary
import kotlinx.coroutines.flow.Flow

interface ExhibitorListRepository {

    /** The event's exhibitors by name; a non-blank [searchQuery] keeps those whose name or description holds it. */
    fun getEventExhibitors(eventId: String, searchQuery: String?): Flow<List<ExhibitorSummary>>

    /** Stores the bookmark of [exhibitorId] at [eventId] and returns the state the server stored. */
    suspend fun setBookmark(eventId: String, exhibitorId: String, bookmarked: Boolean): Boolean

    /** The event's exhibitors recommended to the user, best first, each with its recommendation stats. */
    fun getRecommendedExhibitors(eventId: String): Flow<List<ExhibitorSummary.ExhibitorSummaryItem>>

    /** The exhibitors linked to item [itemId] (those of [contingentId] only, when given), with their contingent's name. */
    suspend fun getLinkedExhibitors(itemId: String, contingentId: String?): List<exhibitorlist.ExhibitorModel>
}
