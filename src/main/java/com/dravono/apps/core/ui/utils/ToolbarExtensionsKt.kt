/*
 * Small helpers of the screen framework: toasts, tinting of a toolbar's icons and search view
 * with the app coloring, finding the Activity behind a Context, and the parameters of a link
 * that is opened in another screen.
 */
package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import coloring.AppColoring

/** What a deep-link intent carries besides its URL; every part is optional. */
data class LinkParams(
    val title: String? = null,
    val source: String? = null,
    val flags: Int? = null,
    val extras: Bundle? = null,
)

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(@StringRes messageRes: Int, duration: Int) {
    Toast.makeText(this, messageRes, duration).show()
}

/** Tints the toolbar's navigation (up) icon, if it has one. */
@JvmName("tintToolbarNavigationIcon")
fun Toolbar.tintNavigationIcon(@ColorInt color: Int) {
    navigationIcon?.mutate()?.setTint(color)
}

/** Tints the toolbar's overflow (three dots) icon, if it has one. */
@JvmName("tintToolbarOverflowIcon")
fun Toolbar.tintOverflowIcon(@ColorInt color: Int) {
    overflowIcon?.mutate()?.setTint(color)
}

fun tintNavigationIcon(toolbar: Toolbar, @ColorInt color: Int) = toolbar.tintNavigationIcon(color)

fun tintOverflowIcon(toolbar: Toolbar, @ColorInt color: Int) = toolbar.tintOverflowIcon(color)

/** Gives the search view's icons and text (the hint a little fainter) the color. */
fun tintSearchView(searchView: SearchView, @ColorInt color: Int) {
    fun tint(view: View) {
        when (view) {
            is ImageView -> view.setColorFilter(color)
            is EditText -> {
                view.setTextColor(color)
                view.setHintTextColor(color and 0x00FFFFFF or (0x99 shl 24))
            }
            is ViewGroup -> for (i in 0 until view.childCount) tint(view.getChildAt(i))
        }
    }
    tint(searchView)
}

/** Colors what the title and icon helpers leave: the subtitle, the menu's icons and search views. */
fun applyToolbarColoring(toolbar: Toolbar, coloring: AppColoring) {
    toolbar.setSubtitleTextColor(coloring.primaryColor)
    val menu = toolbar.menu
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        item.icon?.mutate()?.setTint(coloring.primaryColor)
        (item.actionView as? SearchView)?.let { tintSearchView(it, coloring.iconColor) }
    }
}

/** The Activity this context is, or wraps; null for an application or service context. */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
