/*
 * What the people list screen shows: a banner, the rows, whether the first page loads, whether the
 * viewer is visible, a message for a snackbar, and an error.
 */
package com.dravono.apps.feature.people.list.list

import advertisement.EventAdvertisementData
import com.dravono.apps.core.ui.base.ErrorItem
import listitem.ListItem

data class PeopleListState(
    val banner: EventAdvertisementData? = null,
    val listData: List<ListItem> = emptyList(),
    val isLoading: Boolean = false,
    val isVisible: Boolean = false,
    val message: String? = null,
    val error: ErrorItem? = null,
)
