/*
 * The connection request between the user and a person at an event. If the person sent the user a
 * request that is still open, the user accepts or declines it; otherwise the user sends the person
 * one, with an optional message. Requests go through the core API (MainRepository to send,
 * ConnectionsRepository for the requests received and their answer).
 */
package com.dravono.apps.feature.people.connection

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.repository.ConnectionsRepository
import com.dravono.apps.core.data.repository.MainRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.HasErrorMessage
import com.dravono.apps.core.ui.base.ViewModelDependencies
import connectionrequest.ConnectionRequestContext
import connectionrequest.ReceivedConnectionRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

enum class RequestOutcome { SENT, ACCEPTED, DECLINED }

data class ConnectionRequestState(
    val name: String,
    val isLoading: Boolean = true,
    /** The person's open request to the user, to answer. */
    val received: ReceivedConnectionRequest? = null,
    val outcome: RequestOutcome? = null,
    private val error: String? = null,
) : HasErrorMessage {
    override fun getErrorMessage() = error
}

class ConnectionRequestViewModel(
    dependencies: ViewModelDependencies,
    private val eventId: String,
    private val userId: String,
    private val name: String,
    private val mainRepository: MainRepository,
    private val connectionsRepository: ConnectionsRepository,
) : BaseViewModel<ConnectionRequestState>(dependencies) {

    override fun initialize() {
        setState(ConnectionRequestState(name))
        launchCatching {
            val received = connectionsRepository.getReceivedRequests().firstOrNull { it.senderUserId == userId }
            setState(currentState.copy(isLoading = false, received = received))
        }
    }

    private var sending: io.reactivex.disposables.Disposable? = null

    fun send(message: String) {
        setState(currentState.copy(isLoading = true, error = null))
        sending = mainRepository.sendConnectionRequest(userId, ConnectionRequestContext(eventId = eventId), message.ifBlank { null })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { setState(currentState.copy(isLoading = false, outcome = RequestOutcome.SENT)) },
                { setState(currentState.copy(isLoading = false, error = errorMessageProvider.getErrorMessage(it))) },
            )
    }

    override fun onCleared() {
        sending?.dispose()
    }

    fun accept() = answer(RequestOutcome.ACCEPTED) { connectionsRepository.acceptRequest(it) }

    fun decline() = answer(RequestOutcome.DECLINED) { connectionsRepository.declineRequest(it) }

    private fun answer(outcome: RequestOutcome, call: suspend (String) -> Unit) {
        val request = currentState.received ?: return
        setState(currentState.copy(isLoading = true, error = null))
        launchCatching {
            call(request.id)
            setState(currentState.copy(isLoading = false, received = null, outcome = outcome))
        }
    }

    /** A failure of block shows as the state's error. */
    private fun launchCatching(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                setState(currentState.copy(isLoading = false, error = errorMessageProvider.getErrorMessage(e)))
            }
        }
    }

    interface Factory {
        fun create(eventId: String, userId: String, name: String): ConnectionRequestViewModel
    }
}
