/*
 * One loaded page for a paged list: its items, the cursor of the page after it and whether one
 * follows.
 */
package com.dravono.apps.core.data.model

data class PagedModel<T>(
    val items: List<T>,
    val nextCursor: String?,
    val hasNextPage: Boolean,
)
