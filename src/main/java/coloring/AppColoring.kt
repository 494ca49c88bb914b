package coloring

import androidx.annotation.ColorInt

/** The colours the screens take from the event's theme. */
data class AppColoring(
    @ColorInt val primaryColor: Int,
    @ColorInt val iconColor: Int,
    /** The colour of body text, such as a list row's name. */
    @ColorInt val textColor: Int = 0xDE000000.toInt(),
    /** The colour of titles on the screen's background. */
    @ColorInt val titleColor: Int = 0xFF1A1A1A.toInt(),
    /** The colour of the event page's actions and highlights. */
    @ColorInt val accent: Int = primaryColor,
)
