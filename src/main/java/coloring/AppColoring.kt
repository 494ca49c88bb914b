package coloring

import androidx.annotation.ColorInt

/** The colours the screens take from the event's theme. */
data class AppColoring(
    @ColorInt val primaryColor: Int,
    @ColorInt val iconColor: Int,
)
