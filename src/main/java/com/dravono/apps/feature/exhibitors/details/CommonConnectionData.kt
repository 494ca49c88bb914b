/*
 * The exhibitor page's one-off events (named CommonConnectionData in the first commit): what the
 * page opens or shows on the view model's word.
 */
package com.dravono.apps.feature.exhibitors.details

import com.dravono.apps.feature.myvisits.meet.SlotItem
import location.BoothItem

/**
 * Sealed, so a when used as an expression over these events must handle every subclass, and adding
 * one breaks each such when until it is handled.
 */
sealed class CommonConnectionData {
    data class ExhibitorBookmarked(val name: String) : CommonConnectionData()
    /**
     * firstSlot is always given; selectedSlot may be null.
     */
    data class OpenSlotPicker(
        val name: String,
        val selectedSlot: SlotItem?,
        val firstSlot: SlotItem,
        val timezone: String,
        val exhibitorId: String,
    ) : CommonConnectionData()
    data class OpenMeetingRequest(val exhibitorId: String, val timezone: String, val name: String?) : CommonConnectionData()
    data class ShowTimeConflict(val eventId: String, val sessionId: String) : CommonConnectionData()
    data class Share(val text: String) : CommonConnectionData()
    /**
     * currentEventId may be null, unlike the carousel context the products open in.
     */
    data class OpenProducts(val context: ExhibitorCarouselContext, val exhibitorId: String, val currentEventId: String?) : CommonConnectionData()
    data class ShowMeetingActions(val meetingId: String, val title: String, val showActionButtons: Boolean) : CommonConnectionData()
    data class OpenMeeting(val meetingId: String) : CommonConnectionData()
    /**
     * Only the exhibitor id is always given; userId may be null.
     */
    data class ContactExhibitor(val exhibitorId: String, val userId: String?) : CommonConnectionData()
    data class NavigateToMap(val link: String) : CommonConnectionData()
    /**
     * ShowFloorPlan names one booth on a given floor plan; ShowBooths carries a list of booths and
     * a floor plan that may be null.
     */
    data class ShowFloorPlan(val floorPlan: String, val exhibitorId: String, val boothName: String, val timezone: String) : CommonConnectionData()
    data class ShowBooths(
        val floorPlan: String?,
        val exhibitorId: String,
        val name: String,
        val timezone: String,
        val booths: List<BoothItem>,
    ) : CommonConnectionData()
}
