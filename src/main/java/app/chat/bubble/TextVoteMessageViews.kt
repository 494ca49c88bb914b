/*
 * Holds the widgets of either text-vote layout, including the mention-aware text view, for shared
 * binding.
 */
package app.chat.bubble

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView

class TextVoteMessageViews(
    val bubbleView: View,
    val icon: ImageView,
    val titleView: TextView,
    val textView: TextMessageTextView,
    val voteButton: Button
)
