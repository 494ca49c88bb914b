/*
 * Turns each exhibitor summary item into an ExhibitorUiItem, one per input and in the same order.
 * It takes the small logo and short description from the nested exhibitor and the business value
 * from its stats score.
 */
package com.dravono.apps.feature.exhibitors.list

import com.dravono.apps.core.ui.compose.components.exhibitor.ExhibitorUiItem
import domain.ExhibitorSummary

internal class ExhibitorUiMapper {
    fun mapToUiItems(exhibitors: List<ExhibitorSummary.ExhibitorSummaryItem>): List<ExhibitorUiItem> {
        return exhibitors.map { exhibitor ->
            ExhibitorUiItem(
                id = exhibitor.exhibitor.id,
                title = exhibitor.exhibitor.name,
                logo = exhibitor.exhibitor.logoUrlSmall,
                type = exhibitor.exhibitor.shortDescription,
                location = exhibitor.stats.score,
            )
        }
    }
}
