/*
 * The rows of the product catalogue: categories to narrow it, the recommended-products ad, the
 * header, products, a full-screen loading row, a next-page progress row and a message row.
 */
package com.dravono.apps.feature.items.list

import catalog.FilterGroup
import com.dravono.apps.core.ui.adapter.product.recycler.Product

sealed class ListItem

/** The recommended products of eventId, shown as one ad row. */
data class AdItem(val products: List<Product>, val eventId: String) : ListItem() {
    /** The same ad with product replacing the recommended product of the same id, if any. */
    fun withProduct(product: Product): AdItem =
        copy(products = products.map { if (it.id == product.id) product.copy(type = it.type) else it })
}

data class CategoriesItem(val list: List<FilterGroup>) : ListItem()

data class HeaderItem(val text: String) : ListItem()

object LoadingItem : ListItem()

object ProgressItem : ListItem()

data class MessageItem(val text: String) : ListItem()

data class ProductItem(val product: Product) : ListItem() {
    val id: String get() = product.id
}
