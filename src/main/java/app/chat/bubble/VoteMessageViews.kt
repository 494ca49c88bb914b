/*
 * Holds the widgets of either vote layout so that incoming and outgoing bubbles bind alike.
 */
package app.chat.bubble

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class VoteMessageViews(
    val bubbleView: View,
    val icon: ImageView,
    val titleView: TextView,
    val textView: TextView,
    val voteButton: Button
)
