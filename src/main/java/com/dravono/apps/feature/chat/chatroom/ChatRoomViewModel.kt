/*
 * Keeps one room's state in LiveData for the screen: its name, its rows and the last error text.
 * Each change (send, vote, start a call) runs in the view-model scope and then reloads the whole
 * message list from the repository, whether or not the change succeeded. Loading turns the
 * server's messages into row items, putting a day divider where the local day changes. Apollo
 * errors from loading or changing become the error text.
 */
package com.dravono.apps.feature.chat.chatroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.chatapi.ChatMessagesQuery
import com.dravono.apps.core.data.ChatRoomsRepository
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.launch
import model.CallMessage
import model.Caller
import model.ChatRoomItem
import model.DividerItem
import model.Mention
import model.MessageStatus
import model.TextMessage
import model.TextVoteMessage
import model.VoteMessage

/**
 * One chat room: its name (from the server when none is given), its messages with a divider before each day's,
 * sending, voting and starting a video call; each change reloads the room.
 */
class ChatRoomViewModel(private val chatId: String, name: String?, private val repository: ChatRoomsRepository) : ViewModel() {

    /**
     * Starts with the name passed in, which may be null until the server's name arrives.
     */
    val name = MutableLiveData(name)

    private val mutableItems = MutableLiveData<List<ChatRoomItem>>()
    val items: LiveData<List<ChatRoomItem>> get() = mutableItems

    private val mutableError = MutableLiveData<String?>()
    val error: LiveData<String?> get() = mutableError

    init {
        // Fetched only when no name was passed; a failed fetch is swallowed and leaves the name
        // null.
        if (name == null) viewModelScope.launch { runCatching { repository.getName(chatId) }.onSuccess { this@ChatRoomViewModel.name.value = it } }
        // The first load starts as soon as the view model is created.
        reload()
    }

    fun send(text: String) = change { repository.sendMessage(chatId, text) }

    fun vote(messageId: String, vote: Boolean) = change { repository.vote(messageId, vote) }

    /** Starts a video call in the room and hands [open] its id. */
    fun startVideoCall(open: (String) -> Unit) = change { open(repository.startVideoCall(chatId)) }

    /**
     * Every change funnels through here, so each one ends in a reload.
     */
    private fun change(action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
            } catch (e: com.apollographql.apollo.exception.ApolloException) {
                mutableError.value = e.message
            }
            // Runs after success or an Apollo failure alike, so the list shows the server's state
            // after the attempt.
            reload()
        }
    }

    private fun reload() {
        viewModelScope.launch {
            try {
                // The rows are replaced only on success; on failure the old rows stay and only the
                // error is set.
                mutableItems.value = toItems(repository.getMessages(chatId))
            } catch (e: com.apollographql.apollo.exception.ApolloException) {
                mutableError.value = e.message
            }
        }
    }

    private fun toItems(messages: List<ChatMessagesQuery.Message>): List<ChatRoomItem> {
        val items = mutableListOf<ChatRoomItem>()
        // Null before the first message, so the first message always gets a divider.
        var day: java.time.LocalDate? = null
        messages.forEach { m ->
            val date = Instant.parse(m.createdAt)
            // Days are taken in the device's zone, e.g. messages at 23:30 and 00:30 local time get
            // separate dividers.
            val messageDay = date.atZone(ZoneId.systemDefault()).toLocalDate()
            if (messageDay != day) {
                day = messageDay
                // The divider's second value is its own index in the list, e.g. 0 for the first
                // and 3 after one divider and two messages.
                items += DividerItem(DAY_FORMAT.format(messageDay), items.size)
            }
            // Only the server's incoming flag sets the status, which the adapter uses to pick the
            // bubble's side.
            val status = MessageStatus(isIncoming = m.incoming)
            val mentions = m.mentions.map { Mention(it.userId, it.name) }
            // Kinds other than VOTE, TEXT_VOTE and CALL, unknown ones included, become plain text
            // messages.
            items += when (m.kind) {
                "VOTE" -> VoteMessage(m.id, status, m.authorName, m.text)
                "TEXT_VOTE" -> TextVoteMessage(m.id, status, m.authorName, m.text, mentions, m.voteCount, m.hasVoted)
                "CALL" -> CallMessage(m.id, status, m.authorName, Caller(m.authorId, m.authorName), date.toEpochMilli(), m.ended)
                else -> TextMessage(m.id, status, m.authorName, m.text, mentions)
            }
        }
        return items
    }

    private companion object {
        /**
         * A medium-length date in the default locale, used as the divider's label.
         */
        val DAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    }
}
