package coloring

import androidx.annotation.ColorInt

/** The colours the screens take from the event's theme. */
data class AppColoring(
    @ColorInt val primaryColor: Int,
    @ColorInt val iconColor: Int,
    /** The colour of titles on the screen's background. */
    @ColorInt val titleColor: Int = 0xFF1A1A1A.toInt(),
    /** The colour of the event page's actions and highlights. */
    @ColorInt val accent: Int = primaryColor,
    @ColorInt val textColor: Int = 0xFF1A1A1A.toInt(),
)
