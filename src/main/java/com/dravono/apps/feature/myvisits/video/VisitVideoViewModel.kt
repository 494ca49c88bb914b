/*
 * The video of a visit to an event: the event's video address (empty when it has none), read from
 * the event's page.
 */
package com.dravono.apps.feature.myvisits.video

import androidx.lifecycle.viewModelScope
import com.dravono.apps.feature.community.event.details.EventDetailsRepository
import kotlinx.coroutines.launch
import lce.MvvmLceState
import lce.MvvmLceViewModel

data class VisitVideoState(
    override val content: String? = null,
    override val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : MvvmLceState<String>

class VisitVideoViewModel(private val eventId: String, private val repository: EventDetailsRepository) :
    MvvmLceViewModel<String, VisitVideoState>() {

    override fun load() {
        mutableState.value = VisitVideoState(isLoading = true)
        viewModelScope.launch {
            mutableState.value = runCatching { repository.eventPage(eventId).videoUrl.orEmpty() }
                .fold({ VisitVideoState(content = it) }, { VisitVideoState(errorMessage = it.message) })
        }
    }

    interface Factory {
        fun create(eventId: String): VisitVideoViewModel
    }
}
