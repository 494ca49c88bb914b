package com.dravono.apps.feature.chat.databinding

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** An empty or error state: a [message] and an optional [actionText] button. */
class EmptyStateView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** Shows its value in a view, hidden while null. */
    class Text(private val view: TextView) {
        var value: String? = null
            set(text) {
                field = text
                view.text = text
                view.visibility = if (text == null) View.GONE else View.VISIBLE
            }
    }

    val action = Button(context)
    val message = Text(TextView(context).also { addView(it) })
    val actionText = Text(action.also { addView(it) })

    init {
        orientation = VERTICAL
    }

    fun setOnActionClickedListener(listener: () -> Unit) {
        action.setOnClickListener { listener() }
    }
}
