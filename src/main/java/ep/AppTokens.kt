/*
 * The design system's Compose spacings.
 */
package ep

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object AppTokens {
    val spacingExtraSmall: Dp = 4.dp
    val spacingSmall: Dp = 8.dp
    val spacingMedium: Dp = 16.dp
}
