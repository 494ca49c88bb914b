/*
 * Loads an event's page and keeps what it shows: the header with the event's views and the about
 * section (dates in the event's zone until the user switches to the device's, a notice while the
 * user's registration awaits approval, the description).
 */
package com.dravono.apps.feature.community.event.details

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.requeststatus.RequestStatus
import com.dravono.apps.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.EventListItem
import model.SectionEvent
import model.SectionItem
import timber.log.Timber

/** What the event page shows; null rows while loading or when the event could not be loaded. */
data class EventDetailsState(
    val header: EventListItem? = null,
    val section: SectionItem? = null,
    val layoutType: EventLayoutType = EventLayoutType.LIST,
    val failed: Boolean = false,
)

class EventDetailsViewModel(
    private val application: Application,
    private val repository: EventDetailsRepository,
    private val eventId: String,
) : ViewModel() {

    private val mutableState = MutableStateFlow(EventDetailsState())

    val state: StateFlow<EventDetailsState> = mutableState

    private var page: EventPage? = null

    private var isDeviceTimezone = false

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            try {
                page = repository.eventPage(eventId)
                update()
            } catch (e: Exception) {
                Timber.w(e, "Event %s could not be loaded", eventId)
                mutableState.value = mutableState.value.copy(failed = true)
            }
        }
    }

    /** The title of view [viewId] when it is the event's exhibitor list; null for any other view. */
    fun exhibitorListTitle(viewId: String): String? = page?.takeIf { it.viewTypes[viewId] == "Core_EventExhibitorListView" }
        ?.views?.firstOrNull { it.id == viewId }?.title

    /** The kind (GraphQL type name) of view [viewId]. */
    fun viewType(viewId: String): String? = page?.viewTypes?.get(viewId)

    /** Shows the dates in the device's zone, or back in the event's. */
    fun switchTimezone() {
        isDeviceTimezone = !isDeviceTimezone
        update()
    }

    private fun update() {
        val page = page ?: return
        val info = if (page.requestStatus == RequestStatus.PENDING) application.getString(R.string.event_section_registration_pending) else null
        mutableState.value = EventDetailsState(
            header = EventListItem(page.bannerUrl, page.videoUrl, page.views),
            section = SectionItem(SectionEvent(page.timezone, page.type, isDeviceTimezone), page.startDate, page.endDate, info, page.description),
            layoutType = page.layoutType,
        )
    }
}
