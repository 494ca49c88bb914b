/*
 * An exhibitor's data at an event: its products, a page at a time.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.ExhibitorProductsQuery
import kotlinx.coroutines.flow.Flow
import paging.ConnectionPage

interface ExhibitorRepository {
    /** The page after [cursor]; the stand-in has one order (sortList is passed on for the real API). */
    fun getExhibitorProducts(
        eventId: String,
        exhibitorId: String,
        languageIsoCode: String,
        sortList: List<String>,
        cursor: String?,
    ): Flow<ConnectionPage<ExhibitorProductsQuery.Node>>
}
