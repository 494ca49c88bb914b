/*
 * Builds switch colors from the theme for the checked and unchecked states. The disabled checked
 * track is primary at half opacity, and every other disabled slot keeps the library default.
 */
package app.ui.defaults

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

object AppSwitchDefaults {
    @Composable
    fun switchColors(): SwitchColors {
        return SwitchDefaults.colors(
            checkedThumbColor = AppTheme.colors.onPrimary,
            checkedTrackColor = AppTheme.colors.primary,

            uncheckedThumbColor = AppTheme.colors.unselected,
            uncheckedTrackColor = AppTheme.colors.unselectedTrack,
            uncheckedBorderColor = AppTheme.colors.border,
            disabledCheckedTrackColor = AppTheme.colors.primary.copy(alpha = 0.5f),
        )
    }
}
