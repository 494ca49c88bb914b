/*
 * The visited people of an event, or of a community's events: the people the user connected with
 * there (their contacts at each event, ContactListRepository.getEventContacts), loading, or the error.
 */
package com.dravono.apps.feature.myvisits.people

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.ContactListRepository
import com.dravono.apps.feature.myvisits.MyVisitsRepository
import events.EventContact
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import mvi.ScreenState
import mvi.ScreenViewModel

data class VisitedPeopleState(
    override val content: List<EventContact>? = null,
    override val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ScreenState<List<EventContact>>

class VisitedPeopleViewModel(
    private val visit: ContentContext,
    private val myVisitsRepository: MyVisitsRepository,
    private val contactListRepository: ContactListRepository,
) : ScreenViewModel<List<EventContact>, VisitedPeopleState>() {

    override fun load() {
        mutableState.value = VisitedPeopleState(isLoading = true)
        viewModelScope.launch {
            flow { emit(myVisitsRepository.getEventIds(visit).flatMap { contactListRepository.getEventContacts(it).first() }) }
                .catch { mutableState.value = VisitedPeopleState(errorMessage = it.message) }
                .collect { mutableState.value = VisitedPeopleState(content = it) }
        }
    }

    /** Builds the view model of the visited people of an event or a community. */
    interface Factory {
        fun create(visit: ContentContext): VisitedPeopleViewModel
    }
}
