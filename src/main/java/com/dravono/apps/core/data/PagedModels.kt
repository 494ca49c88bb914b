/*
 * Turns a cursor-paged ConnectionPage into the PagedModel the list view models page with.
 */
package com.dravono.apps.core.data

import com.dravono.apps.core.data.model.PagedModel
import paging.ConnectionPage

fun <T> toPagedModel(page: ConnectionPage<T>): PagedModel<T> =
    PagedModel(page.items, page.pageInfo.endCursor, page.pageInfo.hasNextPage)
