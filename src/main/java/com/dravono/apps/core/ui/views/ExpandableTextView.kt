/*
 * A text limited to its first lines, with a "see more" button under it that shows it whole.
 * setTextOrHide hides the whole view for an empty text.
 */
package com.dravono.apps.core.ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.dravono.apps.android.R

class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The text itself, shown at most initialMaxLines lines until "see more" is pressed. */
    class Text(context: Context) : AppCompatTextView(context) {
        private var initialMaxLines = Int.MAX_VALUE
        var expanded = false
            private set

        fun setInitialMaxLines(lines: Int) {
            initialMaxLines = lines
            if (!expanded) maxLines = lines
        }

        fun expand() {
            expanded = true
            maxLines = Int.MAX_VALUE
        }
    }

    val tv = Text(context)

    val seeMore = AppCompatTextView(context).apply { setText(R.string.expandable_text_see_more) }

    init {
        orientation = VERTICAL
        addView(tv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(seeMore, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        seeMore.setOnClickListener {
            tv.expand()
            seeMore.visibility = View.GONE
        }
    }

    fun setText(text: CharSequence) {
        tv.text = text
        // The button shows while the text may be longer than its first lines.
        seeMore.visibility = if (tv.expanded || text.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setTextOrHide(text: String) {
        setText(text)
        visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setSeeMorePressedColor(color: Int) {
        val normal = seeMore.currentTextColor
        seeMore.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(color, normal)))
    }

    fun setColors(textColor: Int, seeMoreColor: Int) {
        tv.setTextColor(textColor)
        seeMore.setTextColor(seeMoreColor)
    }
}
