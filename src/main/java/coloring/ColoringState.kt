package coloring

import androidx.annotation.ColorInt

/** The app coloring as a screen applies it: its primary [color]. */
data class ColoringState(@ColorInt val color: Int)
