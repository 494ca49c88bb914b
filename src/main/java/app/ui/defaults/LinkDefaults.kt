/*
 * Builds the link style: interactiveContent with the k_2.b.d() decoration normally, and primary as
 * the pressedStyle color.
 */
package app.ui.defaults

import androidx.compose.runtime.Composable

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextDecoration

object LinkDefaults {
    @Composable
    fun textLinkStyle() = TextLinkStyles(
        style = SpanStyle(
            color = AppTheme.colors.interactiveContent,
            textDecoration = TextDecoration.Underline,
        ),
        pressedStyle = SpanStyle(
            color = AppTheme.colors.primary,
        )
    )
}
