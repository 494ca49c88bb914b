/*
 * An exhibitor's data at an event: its products, a page at a time; its page (details).
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.ExhibitorProductsQuery
import exhibitor.ExhibitorDetail
import kotlinx.coroutines.flow.Flow
import paging.ConnectionPage

interface ExhibitorRepository : ExhibitorSessionsSource {
    /** The page after [cursor]; the stand-in has one order (sortList is passed on for the real API). */
    fun getExhibitorProducts(
        eventId: String,
        exhibitorId: String,
        languageIsoCode: String,
        sortList: List<String>,
        cursor: String?,
    ): Flow<ConnectionPage<ExhibitorProductsQuery.Node>>

    /** An exhibitor's page at an event, with the first [previewSize] of its products. */
    fun observeEventExhibitor(exhibitorId: String, eventId: String, previewSize: Int): Flow<ExhibitorDetail>

    /** An exhibitor's page in a community: the core API has no query for it yet, so it fails. */
    fun observeCommunityExhibitor(exhibitorId: String, communityId: String): Flow<ExhibitorDetail>
}

/** An exhibitor's sessions of the given types at the event [filter], [first] after [cursor]. */
interface ExhibitorSessionsSource {
    fun sessions(
        exhibitorId: String,
        cursor: String?,
        first: Int,
        types: List<qr.ProgramType>,
        filter: String,
    ): io.reactivex.rxjava3.core.Single<ConnectionPage<com.dravono.apps.android.coreapi.ExhibitorSessionsQuery.Node>>
}
