/*
 * Describes a shimmer placeholder highlight as a function of animation progress. c gives an alpha
 * that climbs in a straight line from 0 to 1 until progressForMaxAlpha, then falls back to 0 at
 * progress 1. a builds a radial gradient from the top-left corner whose radius grows with
 * progress. b returns the stored animation spec that drives that progress. equals, hashCode and
 * toString cover the same three constructor values, so equal shimmers also hash alike.
 */
package com.google.accompanist.placeholder

import androidx.compose.animation.core.x0_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.lerp
import kotlin.math.max

/**
 * Shimmer highlight: a radial gradient of the highlight color whose alpha rises and falls
 * with the animation progress.
 *
 * @param highlightColor the color for shimmer.
 * @param animationSpec the animation specification for shimmer.
 * @param progressForMaxAlpha the progress where shimmer should be at its
 * maximum opacity.
 */
internal class Shimmer(
    private val highlightColor: Color,
    private val animationSpec: x0_2<Float>,
    private val progressForMaxAlpha: Float
) : b_2 {
    override fun c(progress: Float): Float {
        // With progressForMaxAlpha 0.6, progress 0.3 gives 0.3/0.6 = 0.5 on the rising side, and
        // progress 0.8 gives (0.2/0.4) = 0.5 of the way from 1 to 0, so also 0.5.
        return if (progress <= progressForMaxAlpha) {
            lerp(
                0f,
                1f,
                progress / progressForMaxAlpha
            )
        } else {
            lerp(
                1f,
                0f,
                (progress - progressForMaxAlpha) / (1f - progressForMaxAlpha)
            )
        }
    }

    override fun a(progress: Float, size: Size): Brush {
        // The radius is twice the longer side times progress, so on a 100 by 40 size at progress
        // 0.5 it is 100. The 0.01 floor keeps the radius above zero at progress 0.
        return Brush.radialGradient(
            colors = listOf(
                highlightColor.copy(alpha = 0.0f),
                highlightColor,
                highlightColor.copy(alpha = 0.0f),
            ),
            center = Offset(x = 0.0f, y = 0.0f),
            radius = (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f)
        )
    }

    override fun b(): x0_2<Float> {
        return animationSpec
    }

    /**
     * Float compareTo treats NaN as equal to itself and tells 0.0 from -0.0, which matches the
     * Float hashCode used below.
     */
    override fun equals(
        other: Any?
    ) = this === other || (
        other is Shimmer &&
            this.highlightColor == other.highlightColor &&
            this.animationSpec == other.animationSpec &&
            this.progressForMaxAlpha.compareTo(other.progressForMaxAlpha) == 0
        )
    override fun hashCode(): Int {
        var result = highlightColor.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + progressForMaxAlpha.hashCode()
        return result
    }
    override fun toString(): String {
        return (
            "Shimmer(" +
                "highlightColor=$highlightColor, " +
                "animationSpec=$animationSpec, " +
                "progressForMaxAlpha=$progressForMaxAlpha" +
                ")"
            )
    }
}
