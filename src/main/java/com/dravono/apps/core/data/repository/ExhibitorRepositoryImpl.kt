/*
 * ExhibitorRepository over the core GraphQL API.
 */
package com.dravono.apps.core.data.repository

import com.apollographql.apollo.api.Optional
import carousel.LinkedExhibitorItem
import com.dravono.apps.android.coreapi.ExhibitorDetailsQuery
import com.dravono.apps.android.coreapi.ExhibitorProductsQuery
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.feature.myvisits.product.ProductConverter
import exhibitor.ExhibitorContext
import exhibitor.ExhibitorDetail
import meeting.ExhibitorMeeting
import slot.TimeSlot
import com.dravono.apps.android.coreapi.ExhibitorSessionsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.rxSingle
import paging.ConnectionPage
import paging.PageInfo

/**
 * No dispatcher is injected and the flows have no flowOn, so their queries run in the collector's
 * coroutine context.
 */
class ExhibitorRepositoryImpl(private val client: CoreApolloClient) : ExhibitorRepository {

    override fun getExhibitorProducts(
        eventId: String,
        exhibitorId: String,
        languageIsoCode: String,
        sortList: List<String>,
        cursor: String?,
    ) = flow {
        // A null cursor becomes Optional.Absent, which asks for the first page; each page holds at
        // most PAGE_SIZE (10) nodes.
        val products = client.query(
            ExhibitorProductsQuery(eventId, exhibitorId, Optional.presentIfNotNull(cursor), PAGE_SIZE)
        ).products
        // The given cursor, the server's endCursor and hasNextPage fill the page info, and the
        // fourth argument is true only when a cursor was passed; a first call with cursor null
        // gives false, and the next call passes this endCursor back as its cursor.
        val pageInfo = PageInfo(cursor, products.pageInfo.endCursor, products.pageInfo.hasNextPage, cursor != null, 0)
        emit(ConnectionPage(products.nodes, pageInfo))
    }

    /**
     * Runs the details, products and sessions queries one after another and emits a single
     * ExhibitorDetail; if any query throws, nothing is emitted and the error reaches the
     * collector.
     */
    override fun observeEventExhibitor(exhibitorId: String, eventId: String, previewSize: Int) = flow {
        val data = client.query(ExhibitorDetailsQuery(eventId, exhibitorId))
        // Only the first previewSize products, from the start of the list since no cursor is sent.
        val products = client.query(ExhibitorProductsQuery(eventId, exhibitorId, Optional.Absent, previewSize)).products.nodes
        val exhibitor = data.exhibitor
        emit(
            ExhibitorDetail.ExhibitorWithEventDetail(
                info = ExhibitorDetail.Info(exhibitor.id, exhibitor.name, exhibitor.logoUrl, exhibitor.coverUrl, exhibitor.description),
                slots = exhibitor.slots.map { TimeSlot(it.id, it.startsAt, it.endsAt, isAvailable = true) },
                timezone = exhibitor.timezone,
                meetings = exhibitor.meetings.map {
                    // A participant is built only when participantId is non-null, with an empty
                    // name when participantName is null; requiresConfirmation is true only for the
                    // exact status string "PENDING".
                    ExhibitorMeeting(
                        ExhibitorMeeting.Details(it.id, it.title, it.participantId?.let { id -> ExhibitorMeeting.Participant(id, it.participantName.orEmpty()) }),
                        requiresConfirmation = it.status == "PENDING",
                        status = it.status,
                    )
                },
                eventId = eventId,
                eventData = ExhibitorDetail.EventData(
                    exhibitor.floorPlanId,
                    exhibitor.booths.map { ExhibitorDetail.Booth(it.name, it.hall, it.floorId, it.mapId) },
                    BookmarkState.Available.Loaded(exhibitor.isBookmarked),
                ),
                products = products.map(ProductConverter()::convert),
                programs = client.query(ExhibitorSessionsQuery(eventId, exhibitorId, qr.ProgramType.entries.map { it.name }, Optional.Absent, previewSize))
                    .sessions.nodes.map(ss.SessionDomainToUiDataConverter()::convert).filterIsInstance<program.ProgramItem>(),
                linkedExhibitors = exhibitor.linkedExhibitors.map {
                    // Each linked exhibitor gets an event context at this same eventId, with its
                    // bookmark as the query returned it.
                    LinkedExhibitorItem(it.id, it.name, it.logoUrl, ExhibitorContext.Event(eventId, BookmarkState.Available.Loaded(it.isBookmarked)))
                },
                viewerId = data.self.id,
            )
        )
    }

    /**
     * Calling this returns a flow without error; the UnsupportedOperationException is thrown only
     * when the flow is collected.
     */
    override fun observeCommunityExhibitor(exhibitorId: String, communityId: String) = flow<ExhibitorDetail> {
        throw UnsupportedOperationException("No community exhibitor query in the core API")
    }
    /**
     * rxSingle runs the query each time the Single is subscribed. filter goes in the first query
     * argument, the place eventId takes in observeEventExhibitor, and types are sent by their enum
     * names.
     */
    override fun sessions(exhibitorId: String, cursor: String?, first: Int, types: List<qr.ProgramType>, filter: String) =
        rxSingle {
            val sessions = client.query(
                ExhibitorSessionsQuery(filter, exhibitorId, types.map { it.name }, Optional.presentIfNotNull(cursor), first)
            ).sessions
            // Page info is built as in getExhibitorProducts, from the given cursor and the
            // server's endCursor and hasNextPage.
            ConnectionPage(sessions.nodes, PageInfo(cursor, sessions.pageInfo.endCursor, sessions.pageInfo.hasNextPage, cursor != null, 0))
        }

    companion object {
        /**
         * Used only by getExhibitorProducts; observeEventExhibitor takes its size from
         * previewSize.
         */
        const val PAGE_SIZE = 10
    }
}
