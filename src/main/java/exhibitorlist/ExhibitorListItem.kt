/*
 * A row of the linked exhibitors list: an exhibitor, or a placeholder while it loads.
 */
package exhibitorlist

sealed interface ExhibitorListItem

object ExhibitorPlaceholder : ExhibitorListItem

/** Where a linked exhibitor comes from: the event it exhibits at, and the text line its page shows. */
data class ExhibitorSource(val eventId: String, val model: String? = null)

/** A linked exhibitor, with the contingent (the exhibitors sharing a stand) it was listed in. */
data class ExhibitorModel(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val coverUrl: String?,
    val locationData: String?,
    val source: ExhibitorSource,
    val contingentName: String?,
    val isBookmarked: Boolean,
) : ExhibitorListItem
