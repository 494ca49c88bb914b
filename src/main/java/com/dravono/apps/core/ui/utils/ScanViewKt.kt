package com.dravono.apps.core.ui.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/** Sets the view's top and bottom margins (pixels), keeping the others. */
fun View.applyMargins(top: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = top
    params.bottomMargin = bottom
    layoutParams = params
}

fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/** Tints the view's background with [color]. */
fun View.setTintColor(@ColorInt color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}
