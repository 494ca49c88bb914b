/*
 * Meeting requests screen: state, view model and fragment. Loading the list, accepting and
 * declining all run through load. load performs its optional server call, then fetches the
 * received requests again. A failure keeps the list shown before and attaches the error. The
 * fragment maps each request to a row and routes the answer taps back to the view model.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.MeetingRequest
import com.dravono.apps.core.data.repository.MeetingRequestRepository
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import kotlinx.coroutines.launch
import requests.RequestRow
import requests.RequestsState
import requests.RequestsViewModel

data class MeetingRequestsState(
    override val requests: List<MeetingRequest>,
    private val errorMessage: String? = null,
) : RequestsState<MeetingRequest>, HasErrorMessage {
    override fun getErrorMessage() = errorMessage
}

/** The meeting requests the user received; answering one reloads the list from the server. */
class MeetingRequestsViewModel(
    dependencies: ViewModelDependencies,
    private val repository: MeetingRequestRepository,
) : RequestsViewModel<MeetingRequest, MeetingRequestsState>(dependencies) {

    /**
     * An empty action makes the first call a plain fetch.
     */
    override fun initialize() = load { }

    override fun accept(request: MeetingRequest) = load { repository.answer(request.id, accept = true) }

    override fun decline(request: MeetingRequest) = load { repository.answer(request.id, accept = false) }

    /**
     * For example, if accepting request 5 fails, the old list stays with the error message. If it
     * succeeds, the reloaded list replaces the state and clears any error.
     */
    private fun load(before: suspend () -> Unit) {
        viewModelScope.launch {
            setState(
                runCatching { before(); MeetingRequestsState(repository.getReceivedRequests()) }
                    .getOrElse { MeetingRequestsState(mutableState.value?.requests.orEmpty(), it.message) }
            )
        }
    }
}

class MeetingRequestsFragment : MeetingRequestsFragmentBase<MeetingRequestsState, MeetingRequestsViewModel>() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)[MeetingRequestsViewModel::class.java]

    override fun row(request: Any?) = (request as MeetingRequest).let {
        // The row's last argument is true only when the status is exactly "PENDING".
        RequestRow(it.senderName, it.meetingTitle, it.status, it.status == "PENDING")
    }

    override fun onAnswer(request: Any?, accept: Boolean) {
        // request must be a MeetingRequest, or the cast throws.
        if (accept) viewModel.accept(request as MeetingRequest) else viewModel.decline(request as MeetingRequest)
    }
}
