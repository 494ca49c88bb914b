package coloring

import androidx.annotation.ColorInt

/** The colours the screens take from the event's theme. */
data class AppColoring(
    @ColorInt val primaryColor: Int,
    @ColorInt val iconColor: Int,
    /** The colour of body text, such as a list row's name. */
    @ColorInt val textColor: Int = 0xDE000000.toInt(),
)
