/*
 * Bridges messages from the assistant web view to screen state. A coroutine collects each
 * WebViewMessageType, a close request sets a Dismiss event, and a support request asks
 * SupportHandler to open support for the selected event. Events are held in a StateFlow, so the
 * screen reads the current event and calls emitIdle once it has handled it.
 */
package com.dravono.apps.feature.aiassistant

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravono.apps.core.data.repository.SelectedEventRepository
import com.dravono.apps.core.ui.base.SupportHandler
import com.dravono.apps.core.ui.base.SupportResult
import com.dravono.apps.feature.aiassistant.customcallback.AndroidWebViewCallback
import com.dravono.apps.feature.aiassistant.customcallback.WebViewMessageType

import kotlin.jvm.optionals.getOrNull

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class AiAssistantViewModel(
    private val initData: AiAssistantInitData,
    androidWebViewCallback: AndroidWebViewCallback,
    private val selectedEventRepository: SelectedEventRepository,
    private val supportHandler: SupportHandler,
) : ViewModel() {
    /**
     * The first UI state carries the url from initData.
     */
    private val mutableUiState = MutableStateFlow(AiAssistantUiState(initData.url))
    val uiState: StateFlow<AiAssistantUiState> = mutableUiState

    /**
     * A StateFlow ignores a value equal to its current one, so the same event is only seen again
     * after emitIdle resets it.
     */
    private val mutableEvents = MutableStateFlow<AiAssistantEvent>(AiAssistantEvent.Idle)
    val events: StateFlow<AiAssistantEvent> = mutableEvents

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when the view model is cleared.
            androidWebViewCallback.webViewMessage.collect(::handleMessageType)
        }
    }

    private fun handleMessageType(messageType: WebViewMessageType) {
        when (messageType) {
            WebViewMessageType.Close -> mutableEvents.value = AiAssistantEvent.Dismiss
            is WebViewMessageType.OpenSupport -> onOpenSupportClick(messageType.conversationId)
        }
    }

    private fun onOpenSupportClick(conversationId: String?) {
        viewModelScope.launch {
            // An empty Optional becomes a null event id, which is passed on as is.
            val eventId = selectedEventRepository.selectedEventId.value.getOrNull()
            // A known conversation id reopens that thread; without one, the general support entry
            // opens.
            val supportResult = if (conversationId != null) {
                supportHandler.openConversation(eventId, conversationId)
            } else {
                supportHandler.openConversation(eventId, null)
            }
            when (supportResult) {
                is SupportResult.Success -> {
                    mutableEvents.value = AiAssistantEvent.ShowSupport(supportResult.url)
                }
                is SupportResult.Failure -> Unit
            }
        }
    }

    fun emitDismiss() {
        mutableEvents.value = AiAssistantEvent.Dismiss
    }

    fun emitIdle() {
        mutableEvents.value = AiAssistantEvent.Idle
    }

    interface AiAssistantViewModelFactory {
        fun create(initData: AiAssistantInitData): AiAssistantViewModel
    }
}
