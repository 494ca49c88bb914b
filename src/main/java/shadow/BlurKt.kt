/*
 * Builds NORMAL blur mask filters and sets one, or null to remove it, on the
 * android.graphics.Paint behind a Compose Paint.
 */
package shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asFrameworkPaint

internal fun createBlurMaskFilter(radius: Float): BlurMaskFilter {
    return BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
}

internal fun Paint.applyBlurMask(blur: BlurMaskFilter?) {
    val nativePaint = asFrameworkPaint()
    nativePaint.setMaskFilter(blur)
}
