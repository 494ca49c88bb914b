/*
 * Pulls the event person id and the community profile id from a SelfEventPersonIdsQuery event;
 * either id is null when its object is missing.
 */
package app.people

import com.dravono.apps.android.coreapi.SelfEventPersonIdsQuery

class SelfEventPersonIdsMapper {
    fun toSelfEventPersonIds(event: SelfEventPersonIdsQuery.Event) =
        SelfEventPersonIdsData(
            eventPersonId = event.eventPerson?.id,
            communityPersonId = event.community.profile?.id,
        )
}
