/*
 * What the last loaded page of a people view says: the page of rows, the filters it offers, the
 * recommended people and their scores, who is online, whether the viewer is visible, and the sort.
 */
package com.dravono.apps.feature.people.list

import filters.EventFilterData
import listitem.ListItem
import paging.ConnectionPage
import person.EventPerson
import sorting.SortOrder

data class ListState(
    val page: ConnectionPage<ListItem>,
    val filters: List<EventFilterData>?,
    val recommendations: Recommendations?,
    val scores: Map<String, Int>?,
    val onlinePeople: List<EventPerson>?,
    val isVisible: Boolean,
    val sortOrder: SortOrder,
)

/** The people recommended to the viewer, in the server's order. */
data class Recommendations(val people: List<ListItem>)
