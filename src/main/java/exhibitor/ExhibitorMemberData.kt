/*
 * An exhibitor a person belongs to, as its name and logo.
 */
package exhibitor

data class ExhibitorMemberData(
    val name: String,
    val logoUrl: String?,
)
