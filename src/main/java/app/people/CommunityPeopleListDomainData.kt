/*
 * Bundles what a community people list needs: a page of featured cards, online people with their
 * own total, filters, sort and attendee visibility. viewMode and advertisementsData satisfy
 * PeopleListDomainData.
 */
package app.people

import advertisement.EventAdvertisementData
import paging.ConnectionPage
import filters.EventFilterData
import peoplelist.PeopleViewMode

data class CommunityPeopleListDomainData(
    val people: ConnectionPage<PeopleViewFeaturedCardData>,
    val onlinePeople: List<BasicPersonInfo>,
    val onlinePeopleTotalSize: Int,
    val filters: List<EventFilterData>?,
    val sortingType: PeopleSort,
    override val viewMode: PeopleViewMode,
    override val advertisementsData: List<EventAdvertisementData>,
    val isVisibleAsAttendee: Boolean
) : PeopleListDomainData()
