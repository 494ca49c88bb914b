/*
 * The people carousel's data: the details of each person of the carousel, loaded from the event's
 * people when their page comes to the front (and again on return, as a request may have changed).
 */
package com.dravono.apps.feature.people

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.EventPersonRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import kotlinx.coroutines.launch
import person.EventPersonDetails

data class PeopleCarouselState(
    val people: Map<String, EventPersonDetails> = emptyMap(),
    private val error: String? = null,
) : HasErrorMessage {
    override fun getErrorMessage() = error
}

class PeopleCarouselViewModel(
    dependencies: ViewModelDependencies,
    private val eventId: String,
    private val eventPersonRepository: EventPersonRepository,
) : BaseViewModel<PeopleCarouselState>(dependencies) {

    override fun initialize() = setState(PeopleCarouselState())

    fun load(personId: String) {
        viewModelScope.launch {
            try {
                val person = eventPersonRepository.getEventPerson(personId, eventId)
                setState(currentState.copy(people = currentState.people + (personId to person), error = null))
            } catch (e: Exception) {
                setState(currentState.copy(error = errorMessageProvider.getErrorMessage(e)))
            }
        }
    }

    interface Factory {
        fun create(eventId: String): PeopleCarouselViewModel
    }
}
