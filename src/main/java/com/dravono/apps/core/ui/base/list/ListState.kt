/*
 * What a list screen shows: its items, whether a load runs, the message of a failed load and the
 * page the list has reached.
 */
package com.dravono.apps.core.ui.base.list

import paging.PageInfo

data class ListState<T>(
    val items: List<T>,
    val isLoading: Boolean = false,
    val error: String? = null,
    val pageInfo: PageInfo? = null,
)
