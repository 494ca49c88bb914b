/*
 * The product catalogue over the core GraphQL API: pages of an event's products (EventProductsQuery,
 * PAGE_SIZE at a time, the applied filters' value ids as category ids), its recommended products
 * (the same query, recommendedOnly) and the bookmark mutation.
 */
package com.dravono.apps.core.data.repository

import banners.Banner
import catalog.FilterGroup
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.EventProductsQuery
import com.dravono.apps.android.coreapi.SetProductBookmarkMutation
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.model.product.FetchParams
import com.dravono.apps.core.data.model.product.ProductsPage
import com.dravono.apps.core.data.model.product.RecommendedProducts
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import paging.PageInfo

/**
 * Every method returns a cold flow: the query runs again on each collection, emits once and
 * completes, and a failing client call ends the flow with that error.
 */
class ProductRepositoryImpl(private val client: CoreApolloClient) : ProductRepository {

    /**
     * One page of the event's products after cursor (null for the first page); the filters' value
     * ids are flattened, so filters with ids [a, b] and [c] send categoryIds [a, b, c].
     */
    override fun getProducts(contentId: String, cursor: String?, params: FetchParams): Flow<ProductsPage> = flow {
        // With no filters this list is empty, and ifEmpty turns it to null so the query below
        // omits categoryIds rather than sending an empty list.
        val categoryIds = params.filters.flatMap { it.ids }
        val products = client.query(
            EventProductsQuery(
                eventId = params.eventId,
                after = Optional.presentIfNotNull(cursor),
                count = PAGE_SIZE,
                search = Optional.presentIfNotNull(params.searchQuery),
                categoryIds = Optional.presentIfNotNull(categoryIds.ifEmpty { null }),
            )
        ).products
        // startCursor echoes the cursor this page was asked with, and hasPreviousPage is true only
        // when one was given, so the first page (cursor null) reports no previous page.
        emit(
            ProductsPage(
                products = products.nodes.map { it.toProduct(params.eventId, ProductType.STANDARD) },
                pageInfo = PageInfo(
                    startCursor = cursor,
                    endCursor = products.pageInfo.endCursor,
                    hasNextPage = products.pageInfo.hasNextPage,
                    hasPreviousPage = cursor != null,
                    totalCount = products.totalCount,
                ),
                categories = products.categories.map { FilterGroup(it.id, it.name) },
                banners = products.banners.map { Banner(it.id, it.imageUrl, it.url) },
            )
        )
    }

    /**
     * Reads one page of PAGE_SIZE recommended products of contextEventId, and each product is
     * tagged RECOMMENDED and carries contextEventId as its event.
     */
    override fun getRecommendedProducts(contentId: String, eventId: String, contextEventId: String): Flow<RecommendedProducts> = flow {
        val products = client.query(
            EventProductsQuery(eventId = contextEventId, count = PAGE_SIZE, recommendedOnly = Optional.present(true))
        ).products
        emit(RecommendedProducts(products.nodes.map { it.toProduct(contextEventId, ProductType.RECOMMENDED) }))
    }

    /**
     * Emits the given product with only isBookmarked replaced by the value the server stored, so
     * the flag follows the server even if it differs from the one asked for.
     */
    override fun setBookmark(product: Product, bookmarked: Boolean): Flow<Product> = flow {
        val stored = client.mutate(SetProductBookmarkMutation(product.eventId, product.id, bookmarked)).product
        emit(product.copy(isBookmarked = stored.isBookmarked))
    }

    /**
     * The bookmarked products come from a single query with no cursor, so at most BOOKMARKS_SIZE
     * of them are read.
     */
    override fun getBookmarkedProducts(eventId: String): Flow<List<Product>> = flow {
        val products = client.query(
            EventProductsQuery(eventId = eventId, count = BOOKMARKS_SIZE, bookmarkedOnly = Optional.present(true))
        ).products
        emit(products.nodes.map { it.toProduct(eventId, ProductType.STANDARD) })
    }

    /**
     * Maps a query node to a list row, with the event id and type supplied by the caller and not
     * read from the node.
     */
    private fun EventProductsQuery.Node.toProduct(eventId: String, type: ProductType) =
        Product(id, eventId, name, exhibitorName, isBookmarked, type)

    companion object {
        // The page size of the catalogue and of the recommended products alike.
        const val PAGE_SIZE = 20
        /** The bookmarked products are read in one page. */
        const val BOOKMARKS_SIZE = 500
    }
}
