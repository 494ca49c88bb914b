/*
 * Turns a repository page of products into the catalogue's rows and side data (categories,
 * banners, the filters it offers), and recommended products into the ad row.
 */
package com.dravono.apps.feature.items.list

import banners.Banner
import catalog.FilterGroup
import com.dravono.apps.core.data.model.product.ProductsPage
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import filtering.AvailableFilter
import paging.ConnectionPage

class ListItemConverter {

    data class PageViewData(
        val hasNextPage: Boolean,
        val categories: List<FilterGroup>,
        val banners: List<Banner>,
        val availableFilters: List<AvailableFilter>,
        val page: ConnectionPage<ListItem>,
    )

    fun convertPage(page: ProductsPage) = PageViewData(
        hasNextPage = page.pageInfo.hasNextPage,
        categories = page.categories,
        banners = page.banners,
        availableFilters = page.categories.map { AvailableFilter(CATEGORY_FILTER, it.id, it.name) },
        page = ConnectionPage(page.products.map { ProductItem(it) }, page.pageInfo),
    )

    fun convertRecommended(products: List<Product>, eventId: String) = AdItem(products, eventId)

    companion object {
        /** The filter group of product categories. */
        const val CATEGORY_FILTER = "category"
    }
}
