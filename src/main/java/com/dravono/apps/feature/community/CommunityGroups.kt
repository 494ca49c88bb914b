/*
 * Sorts a community's events into the rows of its page: the community header, then its upcoming,
 * ongoing and past events and the suggested ones, each group showing its first few events until
 * the user asks for all of them; a community without events gets the empty row.
 */
package com.dravono.apps.feature.community

import com.dravono.apps.feature.community.model.EventGroupType
import items.EmptyGroupItem
import items.EventItem
import items.GroupHeaderItem
import items.GroupItem
import items.GroupListItem
import java.time.Instant

object CommunityGroups {

    /** How many events a group shows before its see-more. */
    const val SHOWN_PER_GROUP = 3

    fun rows(community: CommunityEvents, now: Instant, showAll: Set<EventGroupType>): List<GroupItem> {
        val rows = mutableListOf<GroupItem>(GroupHeaderItem(community.name, community.description, community.bannerUrl))
        val groups = linkedMapOf(
            EventGroupType.UPCOMING to community.events.filter { it.startDate.toInstant() > now }.sortedBy { it.startDate },
            EventGroupType.ONGOING to community.events.filter { it.startDate.toInstant() <= now && it.end() > now }.sortedBy { it.end() },
            EventGroupType.PAST to community.events.filter { it.startDate.toInstant() <= now && it.end() <= now }.sortedByDescending { it.startDate },
            EventGroupType.SUGGESTED to community.suggestedEvents,
        )
        for ((type, events) in groups) {
            if (events.isEmpty()) continue
            val shown = if (type in showAll) events else events.take(SHOWN_PER_GROUP)
            rows += GroupListItem(type, hasMore = shown.size < events.size, events = shown)
        }
        if (rows.size == 1) rows += EmptyGroupItem
        return rows
    }

    // An event without an end date ends when it starts.
    private fun EventItem.end(): Instant = (endDate ?: startDate).toInstant()
}
