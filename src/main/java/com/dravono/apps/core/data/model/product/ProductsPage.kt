/*
 * One page of a product catalogue as the repository reads it: the products, where the page sits,
 * the catalogue's categories and its ad banners; and the recommended products of an event.
 */
package com.dravono.apps.core.data.model.product

import banners.Banner
import catalog.FilterGroup
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import paging.PageInfo

data class ProductsPage(
    val products: List<Product>,
    val pageInfo: PageInfo,
    val categories: List<FilterGroup>,
    val banners: List<Banner>,
)

data class RecommendedProducts(val products: List<Product>)
