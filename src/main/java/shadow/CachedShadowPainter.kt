/*
 * Draws a blurred drop shadow by rendering it once into an offscreen bitmap and then reusing that
 * bitmap. prepare must run first: it builds the bitmap from a path when one is given, and from a
 * rounded rectangle otherwise. draw does nothing while no bitmap exists. The bitmap has a margin
 * of blur radius plus spread on every side, and draw places it that far above and to the left of
 * the shape. A custom brush is combined with the bitmap into a composite brush, which is cached
 * until a different brush arrives.
 */
package shadow

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositeShaderBrush
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.DrawScope
import geometry.Offset
import geometry.Size
import kotlin.math.ceil

internal class CachedShadowPainter(private val shadow: Shadow, outline: Outline) :
    ShadowRenderer(outline) {

    private var shadowBitmap: ImageBitmap? = null
    private var cachedBrush: CompositeShaderBrush? = null
    /**
     * Shared by every drawing step, and each step resets it through applyShadowPaint before use.
     */
    private val paint = Paint()

    private fun createBlurredBitmap(
        size: Long,
        path: Path,
        radius: Float,
        spread: Float
    ): ImageBitmap {
        // For a 100x40 size with radius 8 and spread 4 this is 24, which gives a 124x64 bitmap
        // after ceil.
        val boundsWithBlurSize = radius * 2 + spread * 2
        // The packed size holds the width in the high 32 bits and the height in the low 32 bits
        val blurredBitmap = ImageBitmap(
            ceil(Float.fromBits((size shr 32).toInt()) + boundsWithBlurSize).toInt(),
            ceil(Float.fromBits((size and 0xffffffffL).toInt()) + boundsWithBlurSize).toInt(),
            ImageBitmapConfig.a()
        )
        val shadowPainter = Canvas(blurredBitmap)
        // When spread is not positive, the else branch passes only radius to e and draws one
        // filled path.
        if (spread > 0) {
            // offset the drawing by the blur radius and the spread, then fill the path
            shadowPainter.e(spread + radius, spread + radius)
            // A new blur filter is made for each drawPath call, and only when radius > 0. A zero
            // radius leaves no filter on the paint.
            shadowPainter.drawPath(path, paint.applyShadowPaint(blurFilter = if (radius > 0) {
                createBlurMaskFilter(radius)
            } else {
                null
            }))

            // then stroke the path with twice the spread to grow the shadow
            shadowPainter.drawPath(
                path,
                paint.applyShadowPaint(
                    blurFilter = if (radius > 0) {
                        createBlurMaskFilter(radius)
                    } else {
                        null
                    },
                    style = PaintingStyle.b()
                ).apply {
                    v(spread * 2)
                }
            )
        } else {
            shadowPainter.e(radius, radius)
            shadowPainter.drawPath(path, paint.applyShadowPaint(blurFilter = if (radius > 0) {
                createBlurMaskFilter(radius)
            } else {
                null
            }))
        }

        return blurredBitmap
    }

    private fun createShadowBitmap(
        size: Long,
        shadowRadius: Float,
        spread: Float,
        cornerRadius: Long
    ): ImageBitmap {
        // Same margin sum as in createBlurredBitmap.
        val boundsWithBlurSize = shadowRadius * 2 + spread * 2
        val width = Float.fromBits((size shr 32).toInt()) + boundsWithBlurSize
        val height = Float.fromBits((size and 0xffffffffL).toInt()) + boundsWithBlurSize
        val shadowBitmap = ImageBitmap(
            ceil(width).toInt(),
            ceil(height).toInt(),
            ImageBitmapConfig.a()
        )
        val shadowPainter = Canvas(shadowBitmap)
        // The rectangle is inset by the radius only, so its size is the shape plus twice the
        // spread. For 100x40 with radius 8 and spread 4, the width is 124 and the rectangle spans
        // 8 to 116, which is 108 wide. The corner radius carries x in its high 32 bits and y in
        // its low 32 bits.
        shadowPainter.drawRoundRect(
            shadowRadius,
            shadowRadius,
            width - shadowRadius,
            height - shadowRadius,
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            paint.applyShadowPaint(blurFilter = if (shadowRadius > 0) {
                createBlurMaskFilter(shadowRadius)
            } else {
                null
            })
        )

        return shadowBitmap
    }

    /**
     * The cached brush is only reused when its e() equals the incoming brush, so passing a
     * different brush replaces the cache.
     */
    private fun createShadowBrush(shadowBitmap: ImageBitmap, brush: Brush): Brush {
        // Use cached brush if it's already created
        cachedBrush?.let {
            if (it.e() == brush) {
                return it
            }
        }

        val imageBrush = ShaderBrush(ImageShader(shadowBitmap))
        // Combines the bitmap shader with the caller's brush using BlendMode.z(). The cast throws
        // if Brush.a returns anything other than a CompositeShaderBrush.
        val newBrush = Brush.a(
            imageBrush,
            if (brush is ShaderBrush) {
                // A ShaderBrush gets a new shader sized to the whole bitmap, with width in the
                // high 32 bits and height in the low 32 bits. Other brushes are used as given.
                ShaderBrush(
                    brush.createShader(
                        Size(
                            shadowBitmap.width.toFloat().toRawBits().toLong() shl 32 or
                                    (shadowBitmap.height.toFloat().toRawBits().toLong() and 0xffffffffL)
                        )
                    )
                )
            } else {
                brush
            },
            BlendMode.z()
        ) as CompositeShaderBrush

        cachedBrush = newBrush
        return newBrush
    }

    /**
     * Replaces any earlier bitmap on every call, and radius and spread go through c2 first. A
     * non-null path takes precedence, and cornerRadius is then ignored.
     */
    override fun prepare(drawScope: DrawScope, size: Long, cornerRadius: Long, path: Path?) {
        val shadowRadiusPx = drawScope.c2(shadow.radius)
        val shadowSpreadPx = drawScope.c2(shadow.spread)
        shadowBitmap = if (path != null) {
            createBlurredBitmap(size, path, shadowRadiusPx, shadowSpreadPx)
        } else {
            createShadowBitmap(size, shadowRadiusPx, shadowSpreadPx, cornerRadius)
        }
        cachedBrush = null
    }

    override fun draw(
        drawScope: DrawScope,
        size: Long,
        cornerRadius: Long,
        path: Path?,
        alpha: Float,
        colorFilter: ColorFilter?,
        brush: Brush?,
        blendMode: BlendMode
    ) {
        // Nothing is drawn until prepare has set a bitmap.
        shadowBitmap?.let { bitmap ->
            val shadowRadiusPx = drawScope.c2(shadow.radius) +
                    drawScope.c2(shadow.spread)

            // The offset is minus the radius plus spread, matching the bitmap's margin. With
            // radius 8 and spread 4, the bitmap's top-left lands at (-12, -12) relative to the
            // shape.
            val offsetX = -shadowRadiusPx
            val offsetY = -shadowRadiusPx
            val offset = Offset(
                offsetX.toRawBits().toLong() shl 32 or
                        (offsetY.toRawBits().toLong() and 0xffffffffL)
            )

            // The brush is only used when there is no color filter. When colorFilter is set or
            // brush is null, the plain bitmap is drawn and any brush is ignored.
            if (brush != null && colorFilter == null) {
                // If a custom brush is defined, use the cached brush or update it if necessary
                val newBrush = createShadowBrush(bitmap, brush)

                // G1 takes no offset, so the offsets go to this call instead. The finally block
                // repeats it with negated values so the draw scope is restored even if G1 throws.
                drawScope.f2().e().e(offsetX, offsetY)
                try {
                    drawScope.G1(
                        brush = newBrush,
                        size = Size(
                            bitmap.width.toFloat().toRawBits().toLong() shl 32 or
                                    (bitmap.height.toFloat().toRawBits().toLong() and 0xffffffffL)
                        ),
                        alpha = alpha,
                        blendMode = blendMode
                    )
                } finally {
                    drawScope.f2().e().e(-offsetX, -offsetY)
                }
            } else {
                // Otherwise draw the bitmap directly
                drawScope.drawImage(
                    image = bitmap,
                    topLeft = offset,
                    alpha = alpha,
                    colorFilter = colorFilter,
                    blendMode = blendMode
                )
            }
        }
    }

    /**
     * Returns the shadow passed to the constructor, unchanged.
     */
    fun getShadow() = shadow
}
