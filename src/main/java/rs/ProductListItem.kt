/*
 * A row of an exhibitor's products list: a product, a header, or a loading placeholder.
 */
package rs

sealed class ProductListItem {
    data class Product(val product: com.dravono.apps.core.ui.adapter.product.recycler.Product) : ProductListItem() {
        val id: String get() = product.id
    }

    data class Header(val title: String) : ProductListItem()

    object Loading : ProductListItem()
}
