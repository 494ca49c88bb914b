/*
 * Builds a pill-like outline with one side notched inward: a rounded rect covering the whole size,
 * minus a same-size rounded copy pushed almost fully off one side. ClipDirection picks that side,
 * and resolveDirection swaps START and END under right-to-left layout before the offset is chosen.
 * createRoundRect builds both rects with the same corner radii, so the cut edge follows the outer
 * curve.
 */
package app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArrowShape(
    private val clipDirection: ClipDirection = ClipDirection.START
) : Shape {
    // Subtracts a copy of the rounded rect, shifted so that only 15% of it overlaps the clipped side.
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(
            Path.combine(
                PathOperation.Difference,
                Path().apply {
                    // This is the full shape; whatever the second path overlaps is removed from
                    // it.
                    addRoundRect(
                        createRoundRect(size.toRect())
                    )
                },
                Path().apply {
                    addRoundRect(
                        createRoundRect(
                            Rect(
                                offset = when (resolveDirection(layoutDirection, clipDirection)) {
                                    // Example with width 100: x = -100 + 15 = -85. The cutter
                                    // spans -85..15 and removes the leftmost 15 units, which
                                    // leaves a concave curve on that side.
                                    ClipDirection.START -> Offset(
                                        -size.width + size.width * 0.15f,
                                        Offset.Zero.y
                                    )

                                    ClipDirection.END -> Offset(
                                        size.width - size.width * 0.15f,
                                        Offset.Zero.y
                                    )

                                    // The same applies vertically: height 40 gives y = -34, so the
                                    // cutter spans -34..6.
                                    ClipDirection.TOP -> Offset(
                                        Offset.Zero.x,
                                        -size.height + size.height * 0.15f
                                    )

                                    ClipDirection.BOTTOM -> Offset(
                                        Offset.Zero.x,
                                        size.height - size.height * 0.15f
                                    )
                                },
                                size = size
                            )
                        )
                    )
                }
            )
        )

    private fun resolveDirection(
        layoutDirection: LayoutDirection,
        clipDirection: ClipDirection
    ): ClipDirection = when (layoutDirection) {
        LayoutDirection.Ltr -> clipDirection
        // In right-to-left layout START is the right edge, so START maps to END and the cut lands
        // on the visual start.
        LayoutDirection.Rtl -> mirror(clipDirection)
    }

    /**
     * Both corner radii are half of rect.j(). The cutter is built through this method too, so its
     * curve matches the outer shape.
     */
    private fun createRoundRect(rect: Rect): RoundRect =
        RoundRect(rect, rect.j() / 2F, rect.j() / 2F)

    private fun mirror(clipDirection: ClipDirection): ClipDirection = when (clipDirection) {
        ClipDirection.START -> ClipDirection.END
        ClipDirection.END -> ClipDirection.START
        ClipDirection.TOP -> clipDirection
        ClipDirection.BOTTOM -> clipDirection
    }
}
