/*
 * Maps a chat room's item list onto rows: getItemViewType packs the item's kind and direction into
 * one number, onCreateViewHolder unpacks it to build the matching bubble, and onBindViewHolder
 * binds the item. setItems replaces the whole list. The coloring is read through a function at
 * each bind, so rows bound later take the coloring current then.
 */
package com.dravono.apps.feature.chat.chatroom

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.bubble.BaseMessageView
import app.chat.bubble.CallMessageView
import app.chat.bubble.DividerViewHolder
import app.chat.bubble.TextMessageView
import app.chat.bubble.TextVoteMessageView
import app.chat.bubble.VoteMessageView
import coloring.AppColoring
import model.CallMessage
import model.ChatMessage
import model.ChatRoomItem
import model.DividerItem
import model.TextMessage
import model.TextVoteMessage
import model.VoteMessage

/** A chat room's rows: each message in its bubble (incoming or outgoing), and the day dividers. */
internal class ChatRoomAdapter(
    private val callbacks: Callbacks,
    private val coloring: () -> AppColoring,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One callbacks object serves every bubble kind that takes callbacks; it is handed to each
     * bubble as it is built.
     */
    interface Callbacks : TextVoteMessageView.Callbacks, VoteMessageView.Callbacks, CallMessageView.Callbacks

    private var items: List<ChatRoomItem> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ChatRoomItem>) {
        this.items = items
        // Every row is rebound on each update, as the list is replaced whole.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /** The kind of row, doubled for outgoing messages. */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val kind = when (item) {
            is DividerItem -> return DIVIDER
            is TextMessage -> TEXT
            is VoteMessage -> VOTE
            is TextVoteMessage -> TEXT_VOTE
            is CallMessage -> CALL
        }
        // Dividers returned above, so only messages reach here; their status picks the offset,
        // e.g. an outgoing vote gives 2 + 10 = 12 and an incoming one stays 2.
        return if ((item as ChatMessage).status.isIncoming) kind else kind + OUTGOING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types of 10 and above are outgoing; 12 gives 12 % 10 = 2, the vote bubble, drawn as
        // outgoing.
        val incoming = viewType < OUTGOING
        // The remainder not listed, 4, builds a call bubble.
        return when (viewType % OUTGOING) {
            DIVIDER -> DividerViewHolder.create(parent)
            TEXT -> TextMessageView.create(parent, incoming, callbacks)
            VOTE -> VoteMessageView.create(parent, incoming, callbacks)
            TEXT_VOTE -> TextVoteMessageView.create(parent, incoming, callbacks)
            else -> CallMessageView.create(parent, incoming, callbacks)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder matches the item because its type and this binding come from the same
        // position.
        when (val item = items[position]) {
            is DividerItem -> (holder as DividerViewHolder).bind(item)
            is ChatMessage -> (holder as BaseMessageView<ChatMessage>).bind(item, coloring())
        }
    }

    private companion object {
        const val DIVIDER = 0
        const val TEXT = 1
        const val VOTE = 2
        const val TEXT_VOTE = 3
        const val CALL = 4
        /**
         * Larger than every kind value (0 to 4), so the remainder recovers the kind and the
         * quotient the direction.
         */
        const val OUTGOING = 10
    }
}
