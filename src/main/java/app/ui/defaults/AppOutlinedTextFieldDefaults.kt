/*
 * Builds outlined text field colors from the theme for the focused, unfocused, disabled and error
 * states.
 */
package app.ui.defaults

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

object AppOutlinedTextFieldDefaults {
    // containerColor, when specified, replaces the unfocused border color.
    @Composable
    fun textFieldColors(
        containerColor: Color = Color.Unspecified,
    ): TextFieldColors {
        // Text stays AppTheme.colors.text in all four states, so disabled and error fields differ
        // only in container and border. For example, an error field keeps inputBackground but gets
        // a danger border, while a disabled field gets disabledContainer with the ordinary border
        // color.
        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.text,
            unfocusedTextColor = AppTheme.colors.text,
            disabledTextColor = AppTheme.colors.text,
            errorTextColor = AppTheme.colors.text,

            focusedContainerColor = AppTheme.colors.inputBackground,
            unfocusedContainerColor = AppTheme.colors.inputBackground,
            disabledContainerColor = AppTheme.colors.disabledContainer,
            errorContainerColor = AppTheme.colors.inputBackground,

            focusedBorderColor = AppTheme.colors.focusedBorder,
            unfocusedBorderColor = containerColor.takeOrElse { AppTheme.colors.border },
            disabledBorderColor = AppTheme.colors.border,
            errorBorderColor = AppTheme.colors.danger,
        )
    }
}
