/*
 * Builds radio button colors from the theme: primary when selected, unselected otherwise, and
 * disabledContent for both disabled states. A disabled button therefore shows one color whether it
 * is selected or not.
 */
package app.ui.defaults

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable

object AppRadioButtonDefaults {
    @Composable
    fun radioColors(): RadioButtonColors {
        return RadioButtonDefaults.colors(
            selectedColor = AppTheme.colors.primary,
            unselectedColor = AppTheme.colors.unselected,
            disabledSelectedColor = AppTheme.colors.disabledContent,
            disabledUnselectedColor = AppTheme.colors.disabledContent,
        )
    }
}
