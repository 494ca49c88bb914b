/*
 * Helpers of the form rows (form.field): a holder's context, a colour by id, a parent's inflater,
 * and text watchers (at once, or once the text has rested for a delay).
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.contextOf(): Context = itemView.context

fun Context.colorOf(id: Int): Int = ContextCompat.getColor(this, id)

fun ViewGroup.layoutInflaterOf(): LayoutInflater = LayoutInflater.from(context)

fun watchText(editText: EditText, onText: (CharSequence) -> Unit) {
    editText.doAfterTextChanged { onText(it ?: "") }
}

fun watchTextDelayed(editText: EditText, delayMillis: Long, onText: (CharSequence) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    editText.doAfterTextChanged { text ->
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ onText(text ?: "") }, delayMillis)
    }
}
