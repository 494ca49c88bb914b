/*
 * Builds the link style: interactiveContent with the k_2.b.d() decoration normally, and primary as
 * the pressedStyle color.
 */
package app.ui.defaults

import androidx.compose.runtime.Composable

import i3.k_2
import z2.m3_2
import z2.z3_2

object LinkDefaults {
    @Composable
    fun textLinkStyle() = z3_2(
        style = m3_2(
            color = AppTheme.colors.interactiveContent,
            textDecoration = k_2.b.d(),
        ),
        pressedStyle = m3_2(
            color = AppTheme.colors.primary,
        )
    )
}
