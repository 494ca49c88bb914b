/*
 * A toolbar's subtitle in a given colour (ToolbarActivity's subtitle in the accent colour).
 */
package com.dravono.apps.core.ui.utils

import androidx.appcompat.widget.Toolbar

fun Toolbar.setColoredSubtitle(subtitle: CharSequence, color: Int) {
    this.subtitle = subtitle
    setSubtitleTextColor(color)
}
