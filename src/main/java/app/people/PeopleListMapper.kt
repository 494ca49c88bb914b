/*
 * Turns a PeopleListQuery response into domain data for the people list screen. toViewState first
 * converts the parts both contexts share: featured cards with their pagination, online people,
 * sort and view mode. It then branches on the ContentContext to build either
 * EventPeopleListDomainData or CommunityPeopleListDomainData. All conversion is delegated to the
 * injected converters, and the class keeps no state between calls.
 */
package app.people

import advertisement.EventAdvertisementConverter
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.core.data.model.ContentContext
import common.PaginationDataConverter
import common.ViewModeConverter
import filter.EventFilterDataConverter

class PeopleListMapper(
    private val viewModeConverter: ViewModeConverter,
    private val eventPeopleConverter: PersonInfoConverter,
    private val paginationDataConverter: PaginationDataConverter,
    private val peopleListViewSortConverter: PeopleSortConverter,
    private val peopleViewFeaturedCardConverter: FeaturedCardConverter,
    private val eventAdvertisementDataConverter: EventAdvertisementConverter,
    private val eventFilterDataConverter: EventFilterDataConverter,
) {
    fun toViewState(
        data: PeopleListQuery.Data,
        contentContext: ContentContext,
    ): PeopleListDomainData {
        // Pagination comes from the featured cards: the page info and total count are read from
        // the same peopleViewFeaturedCards connection, not from onlinePeople.
        val featuredCards =
            data.view.peopleViewFeaturedCards.nodes.map { it.peopleViewFeaturedCard }
        val paginationData =
            paginationDataConverter.convert(
                items = peopleViewFeaturedCardConverter.toFeaturedCards(featuredCards),
                pageInfo = data.view.peopleViewFeaturedCards.pageInfo.pageInfoBis,
                totalCount = data.view.peopleViewFeaturedCards.totalCount,
            )

        // Online people become the main people list in both branches; their totalCount is read
        // separately in each branch as the registered number.
        val eventPeople = eventPeopleConverter.convertList(data.view.onlinePeople.nodes.map { it.basicEventPersonInfo })
        val sort = peopleListViewSortConverter.toPeopleSort(data.view.eventPeopleListSort)
        val viewMode = viewModeConverter.convert(data.view.viewMode)

        // The when is used as an expression, so these two branches must cover every
        // ContentContext.
        return when (contentContext) {
            is ContentContext.Event -> {
                // An event context needs eventConfig; if the query returned none, requireNotNull
                // throws IllegalArgumentException rather than building partial data.
                val eventPerson = requireNotNull(data.eventConfig)
                val eventId = eventPerson.id
                val eventTitle = eventPerson.title
                val isVisibleAsAttendee = eventPerson.isVisibleAsAttendee
                val onlineRegisteredCount = data.view.onlinePeople.totalCount
                val recommendedPeople = data.view.recommendations
                // Missing recommendations fall back to defaults: a null recommendations block
                // yields recommendedPeople = [] and recommendedPeopleTotalCount = 0.
                val recommendations = eventPeopleConverter.convertList(recommendedPeople?.recommendedEntities?.map { it.person.basicEventPersonInfo } ?: emptyList())
                val recommendedPeopleTotalSize = recommendedPeople?.totalCount ?: 0
                // Filters stay null when the view has none, which is distinct from an empty list;
                // each present filter is converted one to one.
                val filters =
                    data.view.filters?.let { filters ->
                        filters.map { eventFilterData ->
                            eventFilterDataConverter.convert(eventFilterData.eventFilter)
                        }
                    }
                // Advertisements that the converter returns null for are dropped, so the result
                // can be shorter than the input list.
                val advertisement =
                    data.view.advertisements.mapNotNull {
                        eventAdvertisementDataConverter.convert(it.eventAdvertisementFragment)
                    }

                EventPeopleListDomainData(
                    viewMode = viewMode,
                    onlinePeople = eventPeople,
                    onlinePeopleTotalSize = onlineRegisteredCount,
                    people = paginationData,
                    sortingType = sort,
                    filters = filters,
                    advertisementsData = advertisement,
                    isVisibleAsAttendee = isVisibleAsAttendee,
                    eventId = eventId,
                    eventTitle = eventTitle,
                    recommendedPeople = recommendations,
                    recommendedPeopleTotalSize = recommendedPeopleTotalSize,
                )
            }

            is ContentContext.Community -> {
                val onlineRegisteredCount = data.view.onlinePeople.totalCount
                val filters =
                    data.view.filters?.let { filters ->
                        filters.map { eventFilterData -> eventFilterDataConverter.convert(eventFilterData.eventFilter) }
                    }
                // Membership defaults to false when communityConfig is absent, whereas the event
                // branch fails without its config.
                val isPartOfCommunity = data.communityConfig?.isVisibleAsAttendee ?: false
                val advertisements =
                    data.view.advertisements.mapNotNull {
                        eventAdvertisementDataConverter.convert(it.eventAdvertisementFragment)
                    }

                CommunityPeopleListDomainData(
                    people = paginationData,
                    onlinePeople = eventPeople,
                    onlinePeopleTotalSize = onlineRegisteredCount,
                    filters = filters,
                    sortingType = sort,
                    viewMode = viewMode,
                    advertisementsData = advertisements,
                    isVisibleAsAttendee = isPartOfCommunity,
                )
            }
        }
    }
}
