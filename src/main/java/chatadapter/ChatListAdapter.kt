/*
 * Binds a list of Chat rows to ChatViewHolder rows. Each new holder gets the shared listener, and
 * each bind gets the current coloring, which is null until setColoring is called. Replacing the
 * items or the coloring rebinds every row.
 */
package chatadapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chatlist.Chat
import chatlist.PrivateChat
import coloring.AppColoring

/** The chat list's rows. */
class ChatListAdapter(private val listener: ChatViewHolder.Listener) : RecyclerView.Adapter<ChatViewHolder>() {

    private var items: List<Chat> = emptyList()
    private var coloring: AppColoring? = null

    fun getItems(): List<Chat> = items

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(chats: List<Chat>) {
        items = chats
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setColoring(coloring: AppColoring) {
        this.coloring = coloring
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChatViewHolder(parent, listener)

    /**
     * Each item is cast to PrivateChat, the only kind of Chat the holder binds.
     */
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) =
        holder.bind(items[position] as PrivateChat, coloring)
}
