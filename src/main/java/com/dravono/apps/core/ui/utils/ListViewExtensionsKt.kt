/*
 * Small helpers the list rows use: their context, inflating into a parent, colours, dp and HTML.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.graphics.ColorUtils
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

fun RecyclerView.ViewHolder.context(): Context = itemView.context

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

fun ViewGroup.layoutInflater(): LayoutInflater = LayoutInflater.from(context)

/** Inflates [layout] with this group as its parent, without attaching it. */
fun ViewGroup.inflate(@LayoutRes layout: Int): View = layoutInflater.inflate(layout, this, false)

fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/** This colour with its alpha replaced by [alpha] (0-255). */
fun Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)

fun dpToPx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

fun String.parseHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

/** Shows [text], or hides the view (GONE) when it is empty. */
fun TextView.setTextOrGone(text: String) {
    this.text = text
    visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
}
