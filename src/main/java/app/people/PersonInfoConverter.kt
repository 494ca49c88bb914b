/*
 * Maps a generated API person fragment into BasicPersonInfo field by field, sending nested user
 * info and aggregation through their own converters.
 */
package app.people

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import common.AggregationConverter

class PersonInfoConverter(
    private val userInfoConverter: UserInfoMapper,
    private val aggregationConverter: AggregationConverter
) {

    fun convert(person: BasicEventPersonInfo): BasicPersonInfo = BasicPersonInfo(
        id = person.id,
        userId = person.userId,
        firstName = person.firstName,
        lastName = person.lastName,
        jobTitle = person.jobTitle,
        organization = person.organization,
        photoUrl = person.photoUrl,
        userInfo = person.userInfo?.userInfo.let { userInfoConverter.mapNullable(it) },
        type = person.type?.value,
        aggregation = person.aggregation?.aggregation?.let(aggregationConverter::convert),
        communityId = person.community.id
    )

    fun convertList(people: List<BasicEventPersonInfo>): List<BasicPersonInfo> = people.map(this::convert)
}
