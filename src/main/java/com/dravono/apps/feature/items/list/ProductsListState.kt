package com.dravono.apps.feature.items.list

import banners.Banner
import com.dravono.apps.core.ui.base.ErrorItem

/** What the product catalogue shows: its rows, the ad banner, whether it refreshes, an error. */
data class ProductsListState(
    val items: List<ListItem> = emptyList(),
    val banner: Banner? = null,
    val isRefreshing: Boolean = false,
    val error: ErrorItem? = null,
)
