/*
 * An exhibitor as its list row shows it.
 */
package exhibitorui

data class ExhibitorModel(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val description: String?,
    val isBookmarked: Boolean,
)
