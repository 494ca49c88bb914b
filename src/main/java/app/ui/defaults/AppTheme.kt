/*
 * Reads the AppColors from LocalColors at the caller's place in composition, so only composable
 * code can call it.
 */
package app.ui.defaults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current
}
