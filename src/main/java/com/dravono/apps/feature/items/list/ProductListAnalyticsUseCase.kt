/*
 * Each catalogue search and filter choice is only logged through Timber at info level: the query
 * or filter value id first, then the content or view id, then the context.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.data.model.ContentContext
import timber.log.Timber

/** Reports searches and selected filters of the product catalogue. */
class ProductListAnalyticsUseCase {
    fun trackSearch(contentContext: ContentContext, contentId: String, query: String) =
        Timber.i("product search %s in %s %s", query, contentId, contentContext)

    fun trackFilterSelected(contentContext: ContentContext, viewId: String, filterValueId: String) =
        Timber.i("product filter %s in %s %s", filterValueId, viewId, contentContext)
}
