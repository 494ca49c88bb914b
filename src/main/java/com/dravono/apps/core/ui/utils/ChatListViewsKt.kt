package com.dravono.apps.core.ui.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import coloring.AppColoring
import com.dravono.apps.feature.chat.databinding.EmptyStateView

/** The empty view's action in the coloring's accent. */
fun EmptyStateView.applyErrorViewColoring(coloring: AppColoring) {
    action.setTextColor(coloring.accent)
}

fun SwipeRefreshLayout.applySwipeRefreshColoring(coloring: AppColoring) {
    setColorSchemeColors(coloring.primaryColor)
}

/** Whether notifications may be posted (always before Android 13, which has no such permission). */
fun hasPostNotificationPermission(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

fun Context.getColorCompat(colorId: Int): Int = ContextCompat.getColor(this, colorId)
