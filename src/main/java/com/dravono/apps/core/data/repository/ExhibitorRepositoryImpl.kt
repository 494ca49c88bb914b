/*
 * ExhibitorRepository over the core GraphQL API.
 */
package com.dravono.apps.core.data.repository

import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.ExhibitorProductsQuery
import com.dravono.apps.core.data.graphql.CoreApolloClient
import kotlinx.coroutines.flow.flow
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

    companion object {
        const val PAGE_SIZE = 10
    }
}
