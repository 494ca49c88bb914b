package com.dravono.apps.feature.items.list

import com.dravono.apps.core.data.model.product.ProductBookmarkState
import com.dravono.apps.core.ui.adapter.product.recycler.Product

/** Applies a bookmark change to the product (or the ad's product) it concerns. */
class ProductModifier {
    fun modifyProduct(product: Product, state: ProductBookmarkState): Product =
        if (product.id == state.productId) product.copy(isBookmarked = state.isBookmarked) else product

    fun modifyAdItem(adItem: AdItem, state: ProductBookmarkState): AdItem =
        adItem.copy(products = adItem.products.map { modifyProduct(it, state) })
}
