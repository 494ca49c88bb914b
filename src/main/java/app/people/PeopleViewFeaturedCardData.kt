/*
 * Holds one featured person card flattened from the API fragment; nullable properties mirror
 * optional API data, and a null commonConnections means no connection info was returned.
 */
package app.people

import common.Aggregation
import exhibitor.ExhibitorMemberData
import field.FieldData

data class PeopleViewFeaturedCardData(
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
    val communityId: String,
    val biography: String?,
    val fields: List<FieldData>,
    val membersOnExhibitors: List<ExhibitorMemberData>,
    val commonConnections: List<CommonConnectionMinimalInfo>?,
    val commonConnectionsCount: Int,
)
