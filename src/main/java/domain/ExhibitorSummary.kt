/*
 * An exhibitor as the exhibitor lists show it: its name, small logo, short description, the group
 * (aggregation) it is listed under, and whether the user bookmarked it. ExhibitorSummaryItem pairs
 * one with its recommendation stats.
 */
package domain

data class ExhibitorSummary(
    val id: String,
    val name: String,
    val logoUrlSmall: String?,
    val shortDescription: String?,
    val aggregation: String?,
    val isBookmarked: Boolean,
) {
    data class ExhibitorSummaryItem(val exhibitor: ExhibitorSummary, val stats: Stats)

    data class Stats(val score: String?)
}
