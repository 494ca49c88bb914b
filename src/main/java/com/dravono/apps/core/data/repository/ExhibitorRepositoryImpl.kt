/*
 * ExhibitorRepository over the core GraphQL API.
 */
package com.dravono.apps.core.data.repository

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.ExhibitorProductsQuery
import com.dravono.apps.android.coreapi.ExhibitorSessionsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.rxSingle
import paging.ConnectionPage
import paging.PageInfo

class ExhibitorRepositoryImpl(private val client: CoreApolloClient) : ExhibitorRepository {

    override fun getExhibitorProducts(
        eventId: String,
        exhibitorId: String,
        languageIsoCode: String,
        sortList: List<String>,
        cursor: String?,
    ) = flow {
        val products = client.query(
            ExhibitorProductsQuery(eventId, exhibitorId, Optional.presentIfNotNull(cursor), PAGE_SIZE)
        ).products
        val pageInfo = PageInfo(cursor, products.pageInfo.endCursor, products.pageInfo.hasNextPage, cursor != null, 0)
        emit(ConnectionPage(products.nodes, pageInfo))
    }

    override fun sessions(exhibitorId: String, cursor: String?, first: Int, types: List<qr.ProgramType>, filter: String) =
        rxSingle {
            val sessions = client.query(
                ExhibitorSessionsQuery(filter, exhibitorId, types.map { it.name }, Optional.presentIfNotNull(cursor), first)
            ).sessions
            ConnectionPage(sessions.nodes, PageInfo(cursor, sessions.pageInfo.endCursor, sessions.pageInfo.hasNextPage, cursor != null, 0))
        }

    companion object {
        const val PAGE_SIZE = 10
    }
}
