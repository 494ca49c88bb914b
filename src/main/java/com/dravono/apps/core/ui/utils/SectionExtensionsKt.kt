/*
 * Helpers of the event page's rows: theme colours, button tints, HTML to plain text and coloring
 * a whole row.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.core.text.HtmlCompat
import androidx.core.view.children
import coloring.AppColoring

/** The colour the theme gives [attr]; black when the theme has none. */
fun Context.getColorFromAttr(@AttrRes attr: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, true)) value.data else 0xFF000000.toInt()
}

fun Context.dpToPx(dp: Float): Int = dpToPx(this, dp)

fun Button.applyButtonColor(color: Int) {
    setTextColor(color)
}

fun String.toPlainText(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()

/** Tints the untinted icons of this row, at any depth, with the coloring's icon colour. */
fun ViewGroup.applyColoring(coloring: AppColoring) {
    for (child in children) {
        when (child) {
            is ImageView -> if (child.imageTintList == null) child.imageTintList = coloring.iconColor.toColorStateList()
            is ViewGroup -> child.applyColoring(coloring)
        }
    }
}

/** The label of the event page's time-zone switch: back to the event's zone, or to the device's. */
object TimezoneLabels {
    fun switchLabel(isDeviceTimezone: Boolean): Int =
        if (isDeviceTimezone) com.dravono.apps.android.R.string.event_section_timezone_use_event else com.dravono.apps.android.R.string.event_section_timezone_use_device
}
