package app.chat.bubble

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coloring.AppColoring
import model.ChatMessage

/** The frame of a bubble: the author's name above the [container] that holds the bubble, on the incoming or outgoing side. */
class BaseMessageViews(val root: LinearLayout, val author: TextView, val container: ViewGroup)

object BaseMessageViewsFactory {
    fun create(parent: ViewGroup, isIncoming: Boolean): BaseMessageViews {
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = if (isIncoming) Gravity.START else Gravity.END
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(24, 8, 24, 8)
        }
        val author = TextView(parent.context).also { root.addView(it) }
        author.visibility = if (isIncoming) View.VISIBLE else View.GONE
        val container = FrameLayout(parent.context).also { root.addView(it) }
        return BaseMessageViews(root, author, container)
    }
}

/** A chat message's bubble ([view]) in its frame; [bind] names the author. */
abstract class BaseMessageView<T : ChatMessage>(
    val view: View,
    val isIncoming: Boolean = true,
    private val baseMessageViews: BaseMessageViews,
) : RecyclerView.ViewHolder(baseMessageViews.root) {

    /** What a bubble's user actions go to. */
    interface Callbacks

    open fun bind(item: T, coloring: AppColoring) {
        baseMessageViews.author.text = item.authorName
    }

    abstract fun getCallbacks(): Callbacks

    internal val inflater: LayoutInflater get() = LayoutInflater.from(view.context)
}

/** The coloring's primary colour, as the bubbles name it. */
internal val AppColoring.primary: Int get() = primaryColor

/** Which spacers a divider shows: none above the first row. */
object DividerUtils {
    fun showTop(position: Int) = position > 0

    fun showBottom(position: Int) = true
}
