/*
 * Converts featured-card fragments from the people view query into PeopleViewFeaturedCardData, one
 * output per input and in the same order. Nested fragments are unwrapped and handed to the user
 * info, aggregation and field converters. Exhibitor memberships and common connections are copied
 * field by field.
 */
package app.people

import com.dravono.apps.android.coreapi.fragment.PeopleViewFeaturedCard
import common.AggregationConverter
import exhibitor.ExhibitorMemberData
import field.FieldDomainConverter

class FeaturedCardConverter(
    private val userInfoConverter: UserInfoMapper,
    private val aggregationConverter: AggregationConverter,
    private val fieldDomainConverter: FieldDomainConverter
) {
    /**
     * The aggregation is converted only when present, otherwise it stays null, and fields that the
     * field converter returns null for are skipped.
     */
    fun toFeaturedCards(people: List<PeopleViewFeaturedCard>): List<PeopleViewFeaturedCardData> {
        return people.map { person ->
            PeopleViewFeaturedCardData(
                id = person.id,
                userId = person.userId,
                firstName = person.firstName,
                lastName = person.lastName,
                jobTitle = person.jobTitle,
                organization = person.organization,
                photoUrl = person.photoUrl,
                userInfo = userInfoConverter.mapNullable(person.userInfo?.userInfo),
                type = person.type?.value,
                aggregation = person.aggregation?.aggregation?.let { aggregationConverter.convert(it) },
                communityId = person.community.id,
                biography = person.biography,
                fields = person.fields.mapNotNull { fieldDomainConverter.convert(it.simpleFieldUnion) },
                membersOnExhibitors = person.memberOnExhibitors.map {
                    ExhibitorMemberData(
                        name = it.exhibitorMinimalInfo.name,
                        logoUrl = it.exhibitorMinimalInfo.logoUrl
                    )
                },
                commonConnections = person.connectionInfo?.commonConnectionsV2?.mapNotNull {
                    it?.commonConnectionMinimalInfo?.let { connection -> CommonConnectionMinimalInfo(connection.firstName, connection.photoThumbnail) }
                },
                commonConnectionsCount = person.connectionInfo?.commonConnectionsV2Count ?: 0
            )
        }
    }
}
