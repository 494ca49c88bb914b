/*
 * Groups stateless chat helpers into three objects. ViewUtils wraps context, inflater and colour
 * lookups, TimeUtils words a time relative to now, and TextUtils styles a whole string.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

/** View helpers of the chat bubbles. */
object ViewUtils {
    fun context(holder: RecyclerView.ViewHolder): Context = holder.itemView.context

    fun layoutInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

    fun tintList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /**
     * Alpha runs from 0 to 255; for example, 128 gives the colour at about half opacity.
     */
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)

    fun color(context: Context, colorId: Int): Int = ContextCompat.getColor(context, colorId)
}

object TimeUtils {
    /** "5 minutes ago" and the like, from epoch millis. */
    fun relative(date: Long, context: Context): CharSequence =
        DateUtils.getRelativeTimeSpanString(date, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
}

object TextUtils {
    /** [prefix] then [text], in [appearance] and [colorInt]. */
    fun styledText(text: String, context: Context, appearance: Int, colorInt: Int, prefix: String = "\uD83D\uDC4D "): CharSequence {
        val styled = SpannableString(prefix + text)
        // With EXCLUSIVE_EXCLUSIVE, text later inserted at either edge stays unstyled.
        styled.setSpan(TextAppearanceSpan(context, appearance), 0, styled.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This span is set after the appearance span, so colorInt wins over any colour the
        // appearance sets.
        styled.setSpan(ForegroundColorSpan(colorInt), 0, styled.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styled
    }
}
