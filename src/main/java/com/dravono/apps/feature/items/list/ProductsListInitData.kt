package com.dravono.apps.feature.items.list

import com.dravono.apps.core.data.model.ContentContext

/** Which catalogue a product list shows: the event, the content (view) id and its context. */
data class ProductsListInitData(
    val eventId: String,
    val contentId: String,
    val contentContext: ContentContext,
)
