/*
 * Renders a MentionText as a SpannableString in which each mention that is found gets a colour
 * span and a clickable span, and a tap reports that Mention to the registered Callbacks.
 * setMessage and setColors both store their input and then re-render, so the spans always use the
 * latest message and mention colour whichever is set last. Taps reach the ClickableSpans only
 * after applyStyle installs LinkMovementMethod.
 */
package com.dravono.apps.feature.chat.chatroom

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import model.Mention
import model.MentionText

/** A message's text in which each mention ("@Name") is coloured and can be tapped. */
class TextMessageTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    interface Callbacks {
        fun onMentionClicked(mention: Mention)
    }

    private var listener: Callbacks? = null
    private var message: MentionText? = null
    private var mentionColor = 0

    fun setOnMentionClickedListener(listener: Callbacks) {
        this.listener = listener
    }

    fun setMessage(message: MentionText) {
        this.message = message
        render()
    }

    fun applyStyle() {
        movementMethod = LinkMovementMethod.getInstance()
    }

    /** [textColor] for the text, [mentionColor] for the mentions. */
    fun setColors(textColor: Int, mentionColor: Int) {
        setTextColor(textColor)
        this.mentionColor = mentionColor
        render()
    }

    private fun render() {
        // Without a message nothing is rendered, so calling setColors first only changes the text
        // colour.
        val message = message ?: return
        val spannable = SpannableString(message.text)
        // searchFrom moves past each match, so mentions are matched in text order, and repeated
        // names mark successive occurrences. For example, in "@Ann hi @Ann" the first mention
        // covers 0 to 4, and the second search starts at 4 and finds index 8.
        var searchFrom = 0
        message.mentions.forEach { mention ->
            val start = message.text.indexOf("@" + mention.name, searchFrom)
            // A mention whose "@name" does not occur after searchFrom gets no spans and leaves
            // searchFrom unchanged.
            if (start < 0) return@forEach
            // The + 1 counts the "@", so the spans cover "@" plus the name.
            val end = start + mention.name.length + 1
            searchFrom = end
            spannable.setSpan(ForegroundColorSpan(mentionColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onMentionClicked(mention)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spannable
    }
}
