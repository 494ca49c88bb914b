/*
 * The rows of the community's event-groups list (GroupsAdapter) and the events they show.
 */
package items

import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.ui.base.EventMode
import com.dravono.apps.feature.community.model.EventGroupType
import model.CardItem
import java.time.ZonedDateTime

/** One event card; its dates carry the event's time zone. A tap asks [registrationPrompt] first, when the user is not let in yet. */
data class EventItem(
    val id: String,
    val name: String,
    val bannerUrl: String?,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime?,
    val type: EventType,
    val registrationPrompt: EventMode? = null,
)

sealed interface GroupItem

/** A group of events of one type; hasMore when the group holds more than it shows. */
data class GroupListItem(val type: EventGroupType, val hasMore: Boolean, val events: List<EventItem>) : GroupItem

data object EmptyGroupItem : GroupItem

data object LoadingGroupItem : GroupItem

data class GroupHeaderItem(val title: String?, val description: String?, val bannerUrl: String?) : GroupItem

data class GroupGridItem(val cards: List<CardItem>) : GroupItem
