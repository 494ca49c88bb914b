/*
 * Loads one community's page and keeps its rows: a loading row first, then the groups of events
 * (CommunityGroups) as of the clock's now; see-more shows a group whole. When an event's registration
 * page comes back (EventsRepository.registrationResults) the page reloads, and opens the event if
 * it now lets the user in.
 */
package com.dravono.apps.feature.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.EventsRepository
import com.dravono.apps.feature.community.model.EventGroupType
import items.EmptyGroupItem
import items.GroupItem
import items.LoadingGroupItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.Clock

class CommunityViewModel(
    private val repository: CommunityRepository,
    private val communityId: String,
    private val clock: Clock,
    eventsRepository: EventsRepository,
) : ViewModel() {

    private val rows = MutableStateFlow<List<GroupItem>>(listOf(LoadingGroupItem))

    val items: StateFlow<List<GroupItem>> = rows

    private var community: CommunityEvents? = null

    private val showAll = mutableSetOf<EventGroupType>()

    private val opened = Channel<String>(Channel.BUFFERED)

    /** The ids of the events to open: registered to on their registration page. */
    val openEvent: Flow<String> = opened.receiveAsFlow()

    init {
        viewModelScope.launch { load() }
        viewModelScope.launch {
            eventsRepository.registrationResults.collect { eventId ->
                load()
                val loaded = community ?: return@collect
                if ((loaded.events + loaded.suggestedEvents).any { it.id == eventId && it.registrationPrompt == null }) opened.send(eventId)
            }
        }
    }

    private suspend fun load() {
        try {
            community = repository.communityEvents(communityId)
            update()
        } catch (e: Exception) {
            // Nothing to list: the page says so.
            Timber.w(e, "Community %s could not be loaded", communityId)
            rows.value = listOf(EmptyGroupItem)
        }
    }

    fun showAll(type: EventGroupType) {
        showAll += type
        update()
    }

    private fun update() {
        val loaded = community ?: return
        rows.value = CommunityGroups.rows(loaded, clock.instant(), showAll)
    }
}
