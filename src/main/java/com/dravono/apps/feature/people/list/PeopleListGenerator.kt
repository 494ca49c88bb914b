/*
 * Builds the list state of a loaded page: the featured cards become person rows, recommended
 * people become rows of the recommended part.
 */
package com.dravono.apps.feature.people.list

import app.people.BasicPersonInfo
import app.people.CommunityPeopleListDomainData
import app.people.EventPeopleListDomainData
import app.people.OnlineStatus
import app.people.PeopleListDomainData
import app.people.PeopleSort
import app.people.PeopleViewFeaturedCardData
import listitem.ListItem
import listitem.ListType
import listitem.PersonEntry
import listitem.PersonItem
import paging.ConnectionPage
import person.EventPerson
import person.PersonData
import sorting.SortOrder

class PeopleListGenerator {
    /**
     * Both kinds of data fill the page, filters, online people, visibility and sort the same way.
     * Only event data has recommendations, and scores are null in both.
     */
    fun generate(data: PeopleListDomainData): ListState = when (data) {
        is EventPeopleListDomainData -> ListState(
            page = rows(data.people),
            filters = data.filters,
            recommendations = Recommendations(data.recommendedPeople.map { it.toItem(ListType.RECOMMENDED) })
                .takeIf { it.people.isNotEmpty() },
            scores = null,
            onlinePeople = data.onlinePeople.map { it.toEventPerson() },
            isVisible = data.isVisibleAsAttendee,
            sortOrder = data.sortingType.toSortOrder(),
        )
        is CommunityPeopleListDomainData -> ListState(
            page = rows(data.people),
            filters = data.filters,
            recommendations = null,
            scores = null,
            onlinePeople = data.onlinePeople.map { it.toEventPerson() },
            isVisible = data.isVisibleAsAttendee,
            sortOrder = data.sortingType.toSortOrder(),
        )
    }

    /**
     * Each featured card becomes a DEFAULT person row. pageInfo is carried over unchanged, so
     * paging goes on from the same position.
     */
    private fun rows(page: ConnectionPage<PeopleViewFeaturedCardData>): ConnectionPage<ListItem> =
        ConnectionPage(page.items.map { card ->
            PersonItem(PersonEntry(
                EventPerson(
                    personId = card.id,
                    userId = card.userId,
                    type = card.type,
                    data = PersonData(card.firstName, card.lastName, card.jobTitle, card.organization, card.photoUrl),
                    status = card.userInfo?.presenceStatus ?: OnlineStatus.UNKNOWN,
                ),
                ListType.DEFAULT,
            ))
        }, page.pageInfo)

    private fun BasicPersonInfo.toEventPerson() = EventPerson(
        personId = id,
        userId = userId,
        type = type,
        data = PersonData(firstName, lastName, jobTitle, organization, photoUrl),
        status = userInfo?.presenceStatus ?: OnlineStatus.UNKNOWN,
    )

    /**
     * Recommended and online people are built the same way by toEventPerson; only the list type
     * differs.
     */
    private fun BasicPersonInfo.toItem(listType: ListType): ListItem = PersonItem(PersonEntry(toEventPerson(), listType))

    private fun PeopleSort.toSortOrder() = when (this) {
        PeopleSort.LAST_NAME -> SortOrder.LAST_NAME
        PeopleSort.CREATED_AT -> SortOrder.CREATED_AT
        // Both DEFAULT and UNKNOWN server sorts map to the default order.
        PeopleSort.DEFAULT, PeopleSort.UNKNOWN -> SortOrder.DEFAULT
    }
}
