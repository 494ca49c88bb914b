/*
 * Loads one community's page and keeps its rows: a loading row first, then the groups of events
 * (CommunityGroups) as of the clock's now; see-more shows a group whole.
 */
package com.dravono.apps.feature.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.feature.community.model.EventGroupType
import items.EmptyGroupItem
import items.GroupItem
import items.LoadingGroupItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.Clock

class CommunityViewModel(
    private val repository: CommunityRepository,
    private val communityId: String,
    private val clock: Clock,
) : ViewModel() {

    private val rows = MutableStateFlow<List<GroupItem>>(listOf(LoadingGroupItem))

    val items: StateFlow<List<GroupItem>> = rows

    private var community: CommunityEvents? = null

    private val showAll = mutableSetOf<EventGroupType>()

    init {
        viewModelScope.launch {
            try {
                community = repository.communityEvents(communityId)
                update()
            } catch (e: Exception) {
                // Nothing to list: the page says so.
                Timber.w(e, "Community %s could not be loaded", communityId)
                rows.value = listOf(EmptyGroupItem)
            }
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
