/*
 * Two optional ids; null means the matching profile was not returned.
 */
package app.people

data class SelfEventPersonIdsData(
    val eventPersonId: String?,
    val communityPersonId: String?,
)
