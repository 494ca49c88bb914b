/*
 * Shows one private chat room as a row: the name, the unread count and a video call button. Each
 * bind wires the row tap to onChatClick and the button to onVideoCallClick for that chat.
 */
package chatadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatlist.PrivateChat
import coloring.AppColoring
import com.dravono.apps.android.R

/** A chat room row: the other member's name, the unread count, and a video call button. */
class ChatViewHolder(parent: ViewGroup, private val listener: Listener) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat, parent, false)) {

    interface Listener {
        fun onChatClick(chat: PrivateChat)
        fun onVideoCallClick(chat: PrivateChat)
    }

    private val name: TextView = itemView.findViewById(R.id.chat_name)
    private val unread: TextView = itemView.findViewById(R.id.chat_unread)
    private val videoCall: View = itemView.findViewById(R.id.chat_video_call)

    fun bind(chat: PrivateChat, coloring: AppColoring?) {
        name.text = chat.name
        unread.text = chat.unreadCount.toString()
        // A count of 0 hides the badge, and 3 shows "3".
        unread.visibility = if (chat.unreadCount > 0) View.VISIBLE else View.GONE
        // Without a coloring the count keeps whatever text colour it already has, which on a
        // recycled row may come from an earlier bind.
        coloring?.let { unread.setTextColor(it.accent) }
        // Listeners are set again on each bind, so a recycled row reports the chat it now shows.
        itemView.setOnClickListener { listener.onChatClick(chat) }
        videoCall.setOnClickListener { listener.onVideoCallClick(chat) }
    }
}
