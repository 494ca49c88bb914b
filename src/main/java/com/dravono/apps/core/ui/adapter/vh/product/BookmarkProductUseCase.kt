/*
 * Bookmarks a product, or removes its bookmark, on the server; emits the product as stored and
 * tells the other lists through the communicator.
 */
package com.dravono.apps.core.ui.adapter.vh.product

import com.dravono.apps.core.data.model.product.ProductBookmarkState
import com.dravono.apps.core.data.repository.ProductRepository
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class BookmarkProductUseCase(
    private val productRepository: ProductRepository,
    private val communicator: ProductBookmarkCommunicator,
) {
    fun toggleBookmark(product: Product): Flow<Product> =
        productRepository.setBookmark(product, !product.isBookmarked)
            .onEach { communicator.publish(ProductBookmarkState(it.id, it.isBookmarked)) }
}
