/*
 * Event counterpart of the community list data. It adds the event id and title plus recommended
 * people. The online and recommended lists each carry a separate total size, kept apart from the
 * list itself.
 */
package app.people

import advertisement.EventAdvertisementData
import paging.ConnectionPage
import filters.EventFilterData
import peoplelist.PeopleViewMode

data class EventPeopleListDomainData(
    override val viewMode: PeopleViewMode,
    val onlinePeople: List<BasicPersonInfo>,
    val onlinePeopleTotalSize: Int,
    val people: ConnectionPage<PeopleViewFeaturedCardData>,
    val sortingType: PeopleSort,
    val filters: List<EventFilterData>?,
    override val advertisementsData: List<EventAdvertisementData>,
    val isVisibleAsAttendee: Boolean,
    val eventId: String,
    val eventTitle: String,
    val recommendedPeople: List<BasicPersonInfo>,
    val recommendedPeopleTotalSize: Int
) : PeopleListDomainData()
