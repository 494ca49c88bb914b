/*
 * Keeps the chat list's state in LiveData. Each load marks the state as loading and fetches one
 * page of rooms for the selected account from a cursor. A first page replaces the rows and a later
 * page is appended, and each page also brings a fresh account list. refresh cancels any running
 * load and starts again from the first page; selectAccount clears the rows before refreshing.
 */
package chatlist

import accountpicker.Account
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.ChatRoomsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The chat list: the selected account's rooms, a page at a time from [repository], and the session's
 * accounts with their unread counts. Loads the first page on creation.
 */
class ChatListViewModel(private val repository: ChatRoomsRepository) : ViewModel(), BaseViewModelFragment.Presenter<ChatListViewState> {

    private val mutableState = MutableLiveData(ChatListViewState())
    override val state: LiveData<ChatListViewState> get() = mutableState
    /**
     * This is never null, because the LiveData starts with a state and only state objects are set
     * on it.
     */
    private val current get() = mutableState.value!!

    private var selectedAccount: Account? = null
    private var nextCursor: String? = null
    private var loading: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        loading?.cancel()
        load(cursor = null)
    }

    /** Asks for the next page, unless one is loading or the last one is in. */
    fun loadMore() {
        // nextCursor is null both before the first page arrives and after the last one.
        if (loading?.isActive == true || nextCursor == null) return
        load(nextCursor)
    }

    fun getAccounts(): List<Account> = current.accounts

    fun getSelectedAccount(): Account? = selectedAccount

    fun selectAccount(account: Account) {
        selectedAccount = account
        mutableState.value = current.copy(chats = emptyList())
        refresh()
    }

    fun onEmptyViewActionClick() = refresh()

    private fun load(cursor: String?) {
        mutableState.value = current.copy(isLoading = true, isError = false)
        loading = viewModelScope.launch {
            try {
                val data = repository.getChatList(selectedAccount?.id, cursor, PAGE_SIZE)
                val accounts = data.accounts.map { Account(it.id, it.name, it.pictureUrl, it.unreadCount) }
                // Keeps the previously chosen account if it is still listed; otherwise it falls
                // back to the first account, or to null when there are none.
                selectedAccount = accounts.firstOrNull { it.id == selectedAccount?.id } ?: accounts.firstOrNull()
                nextCursor = data.channelsUsers.nextCursor
                val page = data.channelsUsers.nodes.map { PrivateChat(it.id, it.name, it.pictureUrl, it.unreadCount) }
                // With PAGE_SIZE 20, a second page appends up to 20 rows after the first 20.
                mutableState.value = ChatListViewState(
                    chats = if (cursor == null) page else current.chats + page,
                    accounts = accounts,
                )
            } catch (e: com.apollographql.apollo.exception.ApolloException) {
                // The rows already shown are kept, and only the flags change.
                mutableState.value = current.copy(isLoading = false, isError = true)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
