/*
 * ExhibitorListRepository over the core GraphQL API: EventExhibitorsQuery for an event's exhibitors
 * (the search goes to the server), EventExhibitorRecommendationsQuery for the recommended ones,
 * SetExhibitorBookmarkMutation for a bookmark.
 */
package com.dravono.apps.core.data.repository

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.EventExhibitorRecommendationsQuery
import com.dravono.apps.android.coreapi.EventExhibitorsQuery
import com.dravono.apps.android.coreapi.SetExhibitorBookmarkMutation
import com.dravono.apps.core.data.graphql.CoreApolloClient
import domain.ExhibitorSummary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The two Flow methods are cold and run their query on ioDispatcher each time they are collected,
 * and the suspend methods switch to ioDispatcher with withContext, so callers may call any method
 * from the main thread.
 */
internal class ExhibitorListRepositoryImpl(
    private val coreApolloClient: CoreApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) : ExhibitorListRepository {

    override fun getEventExhibitors(eventId: String, searchQuery: String?): Flow<List<ExhibitorSummary>> = flow {
        // Blank input counts as no search: "  " trims to "", which takeUnless turns into null,
        // while " fair " becomes "fair"; a null search becomes Optional.Absent below, so the query
        // leaves the variable out and the server returns every exhibitor.
        val search = searchQuery?.trim().takeUnless { it.isNullOrEmpty() }
        val data = coreApolloClient.query(EventExhibitorsQuery(eventId, Optional.presentIfNotNull(search)))
        // Emits once and completes; the list keeps the order of the server's nodes.
        emit(data.exhibitors.nodes.map { it.toSummary() })
    }.flowOn(ioDispatcher)

    /**
     * The result is the mutation's own bookmarked field, so a caller reads back what the server
     * stored rather than echoing the requested value.
     */
    override suspend fun setBookmark(eventId: String, exhibitorId: String, bookmarked: Boolean): Boolean =
        withContext(ioDispatcher) {
            coreApolloClient.mutate(SetExhibitorBookmarkMutation(eventId, exhibitorId, bookmarked)).bookmarked
        }

    /**
     * One emission, in the order the server sends the recommendations; each item's Stats carries
     * only the score.
     */
    override fun getRecommendedExhibitors(eventId: String): Flow<List<ExhibitorSummary.ExhibitorSummaryItem>> = flow {
        val data = coreApolloClient.query(EventExhibitorRecommendationsQuery(eventId))
        emit(data.recommendations.map {
            ExhibitorSummary.ExhibitorSummaryItem(it.exhibitor.toSummary(), ExhibitorSummary.Stats(it.stats.score))
        })
    }.flowOn(ioDispatcher)

    /**
     * Used by both lists, so they show the same fields; the query's logoUrl fills logoUrlSmall.
     */
    private fun EventExhibitorsQuery.Node.toSummary() = ExhibitorSummary(
        id = id,
        name = name,
        logoUrlSmall = logoUrl,
        shortDescription = shortDescription,
        aggregation = aggregation,
        isBookmarked = isBookmarked,
    )

    /**
     * A null contingentId is sent as Optional.Absent, so no contingent filter is applied.
     */
    override suspend fun getLinkedExhibitors(itemId: String, contingentId: String?): List<exhibitorlist.ExhibitorModel> =
        withContext(ioDispatcher) {
            val linked = coreApolloClient.query(
                com.dravono.apps.android.coreapi.LinkedExhibitorsQuery(itemId, Optional.presentIfNotNull(contingentId))
            ).linked
            // eventId and contingentName come once from the linked payload and are copied onto
            // every exhibitor; coverUrl and locationData are always null here.
            linked.exhibitors.map {
                exhibitorlist.ExhibitorModel(
                    id = it.id, name = it.name, logoUrl = it.logoUrl, coverUrl = null, locationData = null,
                    source = exhibitorlist.ExhibitorSource(linked.eventId), contingentName = linked.contingentName,
                    isBookmarked = it.isBookmarked,
                )
            }
        }
}
