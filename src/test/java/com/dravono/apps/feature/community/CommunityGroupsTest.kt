/*
 * Checks that CommunityGroups.rows is a pure function of a community's events, a fixed now and the
 * set of groups expanded to show all their events. Events are built in one fixed zone, and the
 * upcoming ones have no end. The upcoming list is passed in reverse, so the expected order shows
 * that the grouping sorts events by start.
 */
package com.dravono.apps.feature.community

import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.feature.community.model.EventGroupType
import items.EventItem
import items.GroupListItem
import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a community's events fall into the page's groups. */
class CommunityGroupsTest {

    /**
     * A fixed instant, so whether an event counts as upcoming or ongoing does not depend on the
     * clock.
     */
    private val now = Instant.parse("2030-06-01T12:00:00Z")

    /**
     * The id also serves as the event's name and the type is always physical. A null end stays
     * null.
     */
    private fun event(id: String, start: String, end: String?) = EventItem(
        id, id, null, Instant.parse(start).atZone(ZoneId.of("Europe/Paris")), end?.let { Instant.parse(it).atZone(ZoneId.of("Europe/Paris")) }, EventType.PHYSICAL,
    )

    @Test
    fun aGroupShowsItsFirstEventsUntilSeeMoreAsksForAll() {
        // Four upcoming events, one per month in order. The extra event below starts before the
        // fixed now and ends after it, so it is ongoing.
        val upcoming = (1..4).map { event("u$it", "2031-0$it-01T10:00:00Z", null) }
        val community = CommunityEvents("C", null, null, upcoming.reversed() + event("now", "2030-06-01T10:00:00Z", "2030-06-01T14:00:00Z"), emptyList())

        // Only group rows are kept. With nothing expanded, the upcoming group shows its first
        // three events and flags more, while the ongoing group has a single event and no more.
        val rows = CommunityGroups.rows(community, now, emptySet()).filterIsInstance<GroupListItem>()
        assertEquals(listOf(EventGroupType.UPCOMING, EventGroupType.ONGOING), rows.map { it.type })
        assertEquals(listOf("u1", "u2", "u3"), rows[0].events.map { it.id })
        assertEquals(true, rows[0].hasMore)
        assertEquals(false, rows[1].hasMore)

        // Expanding the upcoming group shows all four events and clears its flag.
        val all = CommunityGroups.rows(community, now, setOf(EventGroupType.UPCOMING)).filterIsInstance<GroupListItem>()
        assertEquals(listOf("u1", "u2", "u3", "u4"), all[0].events.map { it.id })
        assertEquals(false, all[0].hasMore)
    }
}
