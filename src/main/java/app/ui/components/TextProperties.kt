/*
 * Groups text with its style and color; maxLines defaults to Int.MAX_VALUE, so there is no line
 * limit.
 */
package app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

data class TextProperties(
    val text: String,
    val textStyle: TextStyle,
    val textColor: Color,
    val maxLines: Int = Int.MAX_VALUE
)
