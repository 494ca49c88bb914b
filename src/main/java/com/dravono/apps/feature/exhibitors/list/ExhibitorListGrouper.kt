/*
 * Turns a sequence of exhibitor items into the flat list the screen shows.
 */
package com.dravono.apps.feature.exhibitors.list

import aggregation.AggregationGroupsToListConverter

internal class ExhibitorListGrouper(
    private val aggregationGroupsToListConverter: AggregationGroupsToListConverter
) {

    fun buildListItems(
        exhibitors: Sequence<ExhibitorItem>,
        searchQuery: String?
    ): List<ExhibitorListItem> {
        // Any non-empty query returns results ungrouped, in sequence order. A null or empty query
        // means browsing, so the items are grouped.
        val isNonEmptySearchResult = searchQuery.isNullOrEmpty().not()
        return if (isNonEmptySearchResult) {
            exhibitors.toList()
        } else {
            // Items are keyed by their exhibitor's aggregation. The converter builds the final
            // list and creates an ExhibitorTextItem whenever it needs a text entry.
            val aggregationsToExhibitors = exhibitors.groupBy { it.exhibitor.aggregation }
            aggregationGroupsToListConverter.convertAggregationsToList(
                aggregationGroups = aggregationsToExhibitors,
                factory = { text: String -> ExhibitorTextItem(text) }
            )
        }
    }
}
