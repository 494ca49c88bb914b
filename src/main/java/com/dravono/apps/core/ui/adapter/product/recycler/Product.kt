/*
 * A product as a list row shows it: name, its exhibitor, and whether the user bookmarked it.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

data class Product(
    val id: String,
    val eventId: String,
    val name: String,
    val exhibitorName: String?,
    val isBookmarked: Boolean,
    val type: ProductType = ProductType.STANDARD,
)
