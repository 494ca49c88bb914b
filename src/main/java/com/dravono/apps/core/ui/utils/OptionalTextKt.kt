/*
 * Shows a text in a TextView, or hides the view when there is no text.
 */
package com.dravono.apps.core.ui.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

fun setOptionalText(textView: TextView, text: CharSequence?) {
    textView.text = text
    textView.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

/** The inflater of this view group's context. */
val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
