/*
 * Builds view outline providers that round corners by a pixel radius, and hides the private
 * provider class behind the plain ViewOutlineProvider type.
 */
package com.dravono.apps.maps

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class OutlineProviderFactory {
    fun createOutlineProvider(cornerRadiusInPx: Int): ViewOutlineProvider {
        return RoundedOutlineProvider(cornerRadiusInPx)
    }

    // Extends the outline below the view so only the top corners appear rounded.
    private class RoundedOutlineProvider(private val cornerRadiusInPx: Int) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // With radius 16 on a 100x50 view, the rect spans 0..100 by 0..66, so the bottom
            // corners fall outside the view's bounds.
            outline.setRoundRect(0, 0, view.width, view.height + cornerRadiusInPx, cornerRadiusInPx.toFloat())
        }
    }
}
