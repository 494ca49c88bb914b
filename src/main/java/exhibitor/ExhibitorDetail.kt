/*
 * An exhibitor as its page shows it: at an event (with its free meeting slots, the user's meetings
 * with it, its booths, products, sessions and the exhibitors sharing its stand; viewerId: the user),
 * or in a community.
 */
package exhibitor

import carousel.LinkedExhibitorItem
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import meeting.ExhibitorMeeting
import program.ProgramItem
import slot.TimeSlot

sealed class ExhibitorDetail {
    abstract val info: Info

    data class Info(val id: String, val name: String, val logoUrl: String?, val coverUrl: String?, val description: String?)

    data class ExhibitorWithEventDetail(
        override val info: Info,
        val slots: List<TimeSlot>,
        val timezone: String,
        val meetings: List<ExhibitorMeeting>,
        val eventId: String?,
        val eventData: EventData,
        val products: List<Product>,
        val programs: List<ProgramItem>,
        val linkedExhibitors: List<LinkedExhibitorItem>,
        val viewerId: String,
    ) : ExhibitorDetail()

    /** [floorPlan]: the id of the event's floor plan, when it has one. */
    data class EventData(val floorPlan: String?, val booths: List<Booth>, val bookmark: BookmarkState)

    data class Booth(val name: String, val hall: String?, val floorId: String?, val mapId: String?)

    data class ExhibitorWithCommunityDetail(override val info: Info, val communityId: String) : ExhibitorDetail()
}
