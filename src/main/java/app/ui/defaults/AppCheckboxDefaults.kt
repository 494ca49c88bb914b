/*
 * Builds checkbox colors from the theme: primary when checked, unselected otherwise, and
 * disabledContent for both disabled states. A disabled box therefore has one color whether it is
 * checked or not.
 */
package app.ui.defaults

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable

object AppCheckboxDefaults {
    @Composable
    fun checkboxColors(): CheckboxColors {
        return CheckboxDefaults.colors(
            checkedColor = AppTheme.colors.primary,
            uncheckedColor = AppTheme.colors.unselected,
            disabledCheckedColor = AppTheme.colors.disabledContent,
            disabledUncheckedColor = AppTheme.colors.disabledContent,
        )
    }
}
