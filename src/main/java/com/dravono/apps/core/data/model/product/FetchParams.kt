/*
 * What a product list page is asked for: search text, event, applied filters, content context.
 */
package com.dravono.apps.core.data.model.product

import content.ApiContext
import filter.FilterData

data class FetchParams(
    val searchQuery: String?,
    val eventId: String,
    val filters: List<FilterData>,
    val apiContext: ApiContext,
)
