/*
 * The product catalogue of an event or community: its pages, the recommended products and the
 * user's product bookmarks.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.model.product.FetchParams
import com.dravono.apps.core.data.model.product.ProductsPage
import com.dravono.apps.core.data.model.product.RecommendedProducts
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    /** The page after cursor (the first when null) of contentId's products that match params. */
    fun getProducts(contentId: String, cursor: String?, params: FetchParams): Flow<ProductsPage>

    fun getRecommendedProducts(contentId: String, eventId: String, contextEventId: String): Flow<RecommendedProducts>

    /** Stores the bookmark and emits the product as the server has it now. */
    fun setBookmark(product: Product, bookmarked: Boolean): Flow<Product>

    /** The products of eventId the user bookmarked (the visited products of "my visits"). */
    fun getBookmarkedProducts(eventId: String): Flow<List<Product>>
}
