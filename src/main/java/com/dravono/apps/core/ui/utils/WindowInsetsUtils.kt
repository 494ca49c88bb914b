/*
 * Wraps the View extension applyWindowInsetsPadding in an object and forwards the view to it
 * unchanged.
 */
package com.dravono.apps.core.ui.utils

import android.view.View

object WindowInsetsUtils {
    fun applyWindowInsetsPadding(view: View) = view.applyWindowInsetsPadding()
}
