/*
 * Turns a domain exhibitor summary into the model its list row shows.
 */
package exhibitorui

import domain.ExhibitorSummary

class ExhibitorSummaryConverter {
    fun convert(exhibitorSummary: ExhibitorSummary): ExhibitorModel = ExhibitorModel(
        id = exhibitorSummary.id,
        name = exhibitorSummary.name,
        logoUrl = exhibitorSummary.logoUrlSmall,
        description = exhibitorSummary.shortDescription,
        isBookmarked = exhibitorSummary.isBookmarked,
    )
}
