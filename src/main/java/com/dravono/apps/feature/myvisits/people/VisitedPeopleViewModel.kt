/*
 * The visited people of an event: the people the user connected with there (their contacts at the
 * event, ContactListRepository.getEventContacts), loading, or the error.
 */
package com.dravono.apps.feature.myvisits.people

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.ContactListRepository
import events.EventContact
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import mvi.ScreenState
import mvi.ScreenViewModel

data class VisitedPeopleState(
    override val content: List<EventContact>? = null,
    override val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ScreenState<List<EventContact>>

class VisitedPeopleViewModel(
    private val eventId: String,
    private val contactListRepository: ContactListRepository,
) : ScreenViewModel<List<EventContact>, VisitedPeopleState>() {

    override fun load() {
        mutableState.value = VisitedPeopleState(isLoading = true)
        viewModelScope.launch {
            contactListRepository.getEventContacts(eventId)
                .catch { mutableState.value = VisitedPeopleState(errorMessage = it.message) }
                .collect { mutableState.value = VisitedPeopleState(content = it) }
        }
    }

    /** Builds the view model of one event's visited people. */
    interface Factory {
        fun create(eventId: String): VisitedPeopleViewModel
    }
}
