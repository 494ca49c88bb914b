/*
 * The exhibitors of the user's visit to an event: those they bookmarked, read from the server; a
 * bookmark removed here leaves the list.
 */
package com.dravono.apps.feature.myvisits.exhibitor

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.ExhibitorListRepository
import domain.ExhibitorSummary
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import mvi.ScreenState
import mvi.ScreenViewModel

data class VisitedExhibitorsState(
    override val content: List<ExhibitorSummary>? = null,
    override val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ScreenState<List<ExhibitorSummary>>

class VisitedExhibitorsViewModel(
    private val eventId: String,
    private val repository: ExhibitorListRepository,
) : ScreenViewModel<List<ExhibitorSummary>, VisitedExhibitorsState>() {

    private val current get() = state.value ?: VisitedExhibitorsState()

    override fun load() {
        mutableState.value = current.copy(isLoading = true, errorMessage = null)
        viewModelScope.launch {
            repository.getEventExhibitors(eventId, null)
                .catch { mutableState.value = current.copy(isLoading = false, errorMessage = it.message) }
                .collect { exhibitors -> mutableState.value = VisitedExhibitorsState(content = exhibitors.filter { it.isBookmarked }) }
        }
    }

    fun removeBookmark(exhibitor: ExhibitorSummary) {
        viewModelScope.launch {
            runCatching { repository.setBookmark(eventId, exhibitor.id, false) }
                .onSuccess { stored -> if (!stored) mutableState.value = current.copy(content = current.content.orEmpty().filter { it.id != exhibitor.id }) }
                .onFailure { mutableState.value = current.copy(errorMessage = it.message) }
        }
    }

    /** Builds the view model of one event's visited exhibitors. */
    interface Factory {
        fun create(eventId: String): VisitedExhibitorsViewModel
    }
}
