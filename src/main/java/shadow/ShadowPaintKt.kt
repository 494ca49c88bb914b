/*
 * Prepares a reused Paint for shadow drawing. Color, blend mode, style and mask filter are all
 * assigned on every call, so a null blurFilter clears any filter left from earlier, and the same
 * Paint is returned.
 */
package shadow

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle

internal fun Paint.applyShadowPaint(
    color: Color = Color.a(),
    blendMode: BlendMode = BlendMode.B(),
    blurFilter: BlurMaskFilter? = null,
    style: PaintingStyle = PaintingStyle.a()
) = apply {
    this.color = color
    this.blendMode = blendMode
    this.style = style
    applyBlurMask(blurFilter)
}
