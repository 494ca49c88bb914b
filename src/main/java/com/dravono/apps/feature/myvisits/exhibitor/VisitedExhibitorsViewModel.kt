/*
 * The exhibitors of the user's visit to an event, or to a community's events: those they
 * bookmarked, read from the server; a bookmark removed here (at the exhibitor's event) leaves the list.
 */
package com.dravono.apps.feature.myvisits.exhibitor

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.ExhibitorListRepository
import com.dravono.apps.feature.myvisits.MyVisitsRepository
import domain.ExhibitorSummary
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mvi.ScreenState
import mvi.ScreenViewModel

data class VisitedExhibitorsState(
    override val content: List<ExhibitorSummary>? = null,
    override val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ScreenState<List<ExhibitorSummary>>

class VisitedExhibitorsViewModel(
    private val visit: ContentContext,
    private val myVisitsRepository: MyVisitsRepository,
    private val repository: ExhibitorListRepository,
) : ScreenViewModel<List<ExhibitorSummary>, VisitedExhibitorsState>() {

    private val current get() = state.value ?: VisitedExhibitorsState()

    /** The event of each exhibitor shown, by exhibitor id. */
    private val eventOf = mutableMapOf<String, String>()

    override fun load() {
        mutableState.value = current.copy(isLoading = true, errorMessage = null)
        viewModelScope.launch {
            flow {
                emit(myVisitsRepository.getEventIds(visit).flatMap { eventId ->
                    repository.getEventExhibitors(eventId, null).first().filter { it.isBookmarked }.onEach { eventOf[it.id] = eventId }
                })
            }
                .catch { mutableState.value = current.copy(isLoading = false, errorMessage = it.message) }
                .collect { exhibitors -> mutableState.value = VisitedExhibitorsState(content = exhibitors) }
        }
    }

    fun removeBookmark(exhibitor: ExhibitorSummary) {
        viewModelScope.launch {
            runCatching { repository.setBookmark(eventOf.getValue(exhibitor.id), exhibitor.id, false) }
                .onSuccess { stored -> if (!stored) mutableState.value = current.copy(content = current.content.orEmpty().filter { it.id != exhibitor.id }) }
                .onFailure { mutableState.value = current.copy(errorMessage = it.message) }
        }
    }

    /** Builds the view model of the visited exhibitors of an event or a community. */
    interface Factory {
        fun create(visit: ContentContext): VisitedExhibitorsViewModel
    }
}
