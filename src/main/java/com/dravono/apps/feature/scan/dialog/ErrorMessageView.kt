/*
 * Stacks two TextViews, made in code, in a vertical LinearLayout with the 20sp title first and the
 * message under it; each setter replaces one text and leaves the other unchanged.
 */
package com.dravono.apps.feature.scan.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** An error's title above its message. */
class ErrorMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val title = TextView(context).apply { textSize = 20f }
    private val message = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(message)
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setMessage(text: String) {
        message.text = text
    }
}
