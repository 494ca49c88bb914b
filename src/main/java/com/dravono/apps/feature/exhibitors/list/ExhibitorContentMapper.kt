/*
 * Converts a domain exhibitor summary to its UI model with the injected converter and wraps it as
 * an exhibitor list row.
 */
package com.dravono.apps.feature.exhibitors.list

import exhibitorui.ExhibitorSummaryConverter
import domain.ExhibitorSummary

internal class ExhibitorContentMapper(
    private val exhibitorSummaryDomainToUiConverter: ExhibitorSummaryConverter,
) {
    fun map(exhibitorSummary: ExhibitorSummary): ExhibitorContent {
        val exhibitor = exhibitorSummaryDomainToUiConverter.convert(exhibitorSummary)
        return ExhibitorContent(exhibitor)
    }
}
