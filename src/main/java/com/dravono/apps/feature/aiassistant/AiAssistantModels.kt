package com.dravono.apps.feature.aiassistant

/** The assistant page to open. */
data class AiAssistantInitData(val url: String)

data class AiAssistantUiState(val url: String)

/** What the assistant screen is to do once: nothing, close, or show the support page [value]. */
sealed interface AiAssistantEvent {
    data object Idle : AiAssistantEvent

    data object Dismiss : AiAssistantEvent

    data class ShowSupport(val value: String) : AiAssistantEvent
}
