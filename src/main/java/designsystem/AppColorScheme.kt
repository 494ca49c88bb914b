/*
 * Gives composables one fixed set of colors: the getter of current returns the light scheme in
 * every case. As a read-only composable, it only reads a value.
 */
package designsystem

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The design system's colors; [current] is the scheme of the screen being drawn. */
object AppColorScheme {
    data class Colors(
        val primaryText: Color,
        val secondaryText: Color,
        val accent: Color,
        val attention: Color,
        val destructive: Color,
        val divider: Color,
    )

    /**
     * Each value is written as 0xAARRGGBB with alpha FF, so all six colors are fully opaque.
     */
    private val light = Colors(
        primaryText = Color(0xFF1B1B1F),
        secondaryText = Color(0xFF6B6B74),
        accent = Color(0xFF2E5BFF),
        attention = Color(0xFFE08A00),
        destructive = Color(0xFFC62828),
        divider = Color(0xFFE2E2E6),
    )

    val current: Colors
        @Composable @ReadOnlyComposable get() = light
}
