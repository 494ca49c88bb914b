/*
 * Domain record for one listed person. resolvedUserId is a body property, so equals, hashCode and
 * toString ignore it, and copy recomputes it from the new fields.
 */
package app.people

import common.Aggregation

data class BasicPersonInfo(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val jobTitle: String?,
    val organization: String?,
    val photoUrl: String?,
    val userInfo: UserInfo?,
    val type: String?,
    val aggregation: Aggregation?,
    val communityId: String
) {

    // Falls back to the person id when no user id is set.
    val resolvedUserId: String = userId ?: id
}
