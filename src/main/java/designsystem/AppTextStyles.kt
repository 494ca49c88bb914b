/*
 * Sets only font size, plus weight for title; every other property stays unspecified and is filled
 * in when the style is merged with an enclosing one.
 */
package designsystem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The design system's text styles. */
object AppTextStyles {
    val title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    val body = TextStyle(fontSize = 16.sp)
    val footnote = TextStyle(fontSize = 12.sp)
}
