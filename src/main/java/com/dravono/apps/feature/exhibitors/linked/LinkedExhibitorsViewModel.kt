/*
 * The exhibitors linked to an item (all, or one contingent's): placeholders while they load, then
 * the server's list; a bookmark toggled is stored by the server, and the row shows the stored state.
 */
package com.dravono.apps.feature.exhibitors.linked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.ExhibitorListRepository
import com.dravono.apps.core.ui.base.list.ListState
import exhibitorlist.ExhibitorListItem
import exhibitorlist.ExhibitorModel
import exhibitorlist.ExhibitorPlaceholder
import kotlinx.coroutines.launch

/**
 * Loads the exhibitors linked to an item once, showing PLACEHOLDERS placeholder rows while the
 * load runs, and keeps bookmark toggles in the list state. Both calls run in viewModelScope and
 * write mutableState on success and on failure.
 */
class LinkedExhibitorsViewModel(private val repository: ExhibitorListRepository) : ListStateViewModel<ListState<ExhibitorListItem>>() {

    private val mutableState = MutableLiveData<ListState<ExhibitorListItem>>()
    override val state: LiveData<ListState<ExhibitorListItem>> get() = mutableState
    /**
     * The latest state, or an empty list before initialize has run.
     */
    private val current get() = mutableState.value ?: ListState(emptyList())

    fun initialize(itemId: String, contingentId: String?) {
        // Runs only once per view model; a screen recreated over it keeps the list that is loaded
        // or loading.
        if (mutableState.value != null) return
        mutableState.value = ListState(List(PLACEHOLDERS) { ExhibitorPlaceholder }, isLoading = true)
        viewModelScope.launch {
            // On failure the list empties and the error takes the exception's message, or its text
            // when it has none.
            runCatching { repository.getLinkedExhibitors(itemId, contingentId) }
                .onSuccess { mutableState.value = ListState(it) }
                .onFailure { mutableState.value = ListState(emptyList(), error = it.message ?: it.toString()) }
        }
    }

    fun toggleBookmark(exhibitor: ExhibitorModel) {
        viewModelScope.launch {
            // Asks for the opposite of the row's state; the matching row then takes the stored
            // value the repository returns, and every other row is kept as it is.
            runCatching { repository.setBookmark(exhibitor.source.eventId, exhibitor.id, !exhibitor.isBookmarked) }
                .onSuccess { stored ->
                    mutableState.value = current.copy(items = current.items.map {
                        if (it is ExhibitorModel && it.id == exhibitor.id) it.copy(isBookmarked = stored) else it
                    })
                }
                .onFailure { mutableState.value = current.copy(error = it.message ?: it.toString()) }
        }
    }

    private companion object {
        const val PLACEHOLDERS = 3
    }
}
