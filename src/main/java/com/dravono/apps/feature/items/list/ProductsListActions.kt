package com.dravono.apps.feature.items.list

import banners.Banner
import bookmarks.BookmarkListType
import com.dravono.apps.core.data.model.ContentContext

/** One-shot navigation of the product catalogue. */
sealed class ProductsListActions {
    /** Open the user's bookmarks list of type, in contentContext. */
    data class Bookmarked(val contentContext: ContentContext, val type: BookmarkListType) : ProductsListActions()

    /** Open where the clicked ad banner leads. */
    data class Ad(val banner: Banner) : ProductsListActions()
}
