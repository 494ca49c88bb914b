package com.dravono.apps.feature.chat.list

/** The chat list's toolbar: the loading title, or the selected account with the other accounts' unread count. */
sealed interface ChatListUiState {
    data object Empty : ChatListUiState

    data class Content(val accountImageUrl: String?, val accountFullName: String, val accountCardCount: Int) : ChatListUiState
}
