/*
 * The user's schedule (of an event, of a community's events, or all): their bookmarked sessions and
 * their meetings, grouped by day (the event's local date) in start order.
 */
package com.dravono.apps.feature.myvisits.schedule

import androidx.lifecycle.viewModelScope
import com.dravono.apps.feature.myvisits.MyVisitsRepository
import com.dravono.apps.feature.myvisits.ScheduleItem
import java.time.LocalDate
import kotlinx.coroutines.launch
import mvi.ScreenState
import mvi.ScreenViewModel

data class ScheduleDay(val date: LocalDate, val items: List<ScheduleItem>)

data class ScheduleState(
    override val content: List<ScheduleDay>? = null,
    override val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ScreenState<List<ScheduleDay>>

class ScheduleViewModel(
    private val eventId: String?,
    private val communityId: String?,
    private val repository: MyVisitsRepository,
) : ScreenViewModel<List<ScheduleDay>, ScheduleState>() {

    override fun load() {
        mutableState.value = ScheduleState(isLoading = true)
        viewModelScope.launch {
            mutableState.value = runCatching { repository.getSchedule(eventId, communityId) }.fold(
                onSuccess = { items ->
                    ScheduleState(items.sortedBy { it.begins.toInstant() }.groupBy { it.begins.toLocalDate() }.map { ScheduleDay(it.key, it.value) })
                },
                onFailure = { ScheduleState(errorMessage = it.message) },
            )
        }
    }

    /** Builds the view model of a schedule; both ids null for all of the user's schedule. */
    interface Factory {
        fun create(eventId: String?, communityId: String?): ScheduleViewModel
    }
}
