/*
 * Maps the values read from AppColorScheme.current onto role-named colors; every read of
 * AppTheme.colors builds a fresh Colors from them.
 */
package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The design system's theme as the compose components read it: [colors] of the screen being drawn. */
object AppTheme {
    data class Colors(
        val accent: Color,
        val textSecondary: Color,
        val surfaceBackground: Color,
        val surfaceBorder: Color,
        val highlightBackground: Color,
        val onSurface: Color,
        val onSurfaceVariant: Color,
    )

    val colors: Colors
        /**
         * Only surfaceBackground ignores the scheme and stays white; highlightBackground is the
         * accent at 12% alpha, and textSecondary and onSurfaceVariant share secondaryText.
         */
        @Composable @ReadOnlyComposable get() = Colors(
            accent = AppColorScheme.current.accent,
            textSecondary = AppColorScheme.current.secondaryText,
            surfaceBackground = Color.White,
            surfaceBorder = AppColorScheme.current.divider,
            highlightBackground = AppColorScheme.current.accent.copy(alpha = 0.12f),
            onSurface = AppColorScheme.current.primaryText,
            onSurfaceVariant = AppColorScheme.current.secondaryText,
        )
}
