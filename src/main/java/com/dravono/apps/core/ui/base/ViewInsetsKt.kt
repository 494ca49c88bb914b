/*
 * Lets a view pad itself clear of the system bars. Its insets listener sets the left and right
 * margins to the side insets. It sets the bottom padding to the bottom inset plus an extra amount,
 * for example 48 + 16 = 64, and then consumes the insets.
 */
package com.dravono.apps.core.ui.base

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dravono.apps.core.ui.utils.systemBarInsets

fun View.applyBottomPadding(bottomPadding: Int = 0) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { sourceView, insets ->
        applyInsets(bottomPadding, sourceView, insets)
    }
}


/**
 * The layout params must be MarginLayoutParams or the cast throws. Returning CONSUMED means child
 * views never receive these insets.
 */
private fun applyInsets(bottomPadding: Int, sourceView: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val systemInsets = insets.systemBarInsets()

    (sourceView.layoutParams as ViewGroup.MarginLayoutParams).apply {
        leftMargin = systemInsets.left
        rightMargin = systemInsets.right
        sourceView.layoutParams = this
    }

    val newBottomPadding = systemInsets.bottom + bottomPadding
    sourceView.setPadding(
        sourceView.paddingLeft,
        sourceView.paddingTop,
        sourceView.paddingRight,
        newBottomPadding
    )

    return WindowInsetsCompat.CONSUMED
}
