/*
 * Holds the chat list screen's state: its chats, accounts, and loading and error flags.
 */
package chatlist

import accountpicker.Account

data class ChatListViewState(
    val chats: List<Chat> = emptyList(),
    val isLoading: Boolean = false,
    val accounts: List<Account> = emptyList(),
    val isError: Boolean = false,
)
