/*
 * Supplies icon button and icon toggle colors with a transparent container in every state listed
 * here. Enabled icons use interactiveContent and checked toggles use primary. Any slot that is not
 * set, such as the disabled toggle content, keeps the library default.
 */
package app.ui.defaults

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AppIconButtonDefaults {
    @Composable
    fun iconToggleButtonColors(): IconToggleButtonColors {
        return IconButtonDefaults.iconToggleButtonColors(
            containerColor = Color.Transparent,
            contentColor = AppTheme.colors.interactiveContent,
            disabledContainerColor = Color.Transparent,
            checkedContainerColor = Color.Transparent,
            checkedContentColor = AppTheme.colors.primary,
        )
    }

    @Composable
    fun iconButtonColors(): IconButtonColors {
        return IconButtonDefaults.iconButtonColors(
            containerColor = Color.Transparent,
            contentColor = AppTheme.colors.interactiveContent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    /**
     * Only the enabled-state slots are set, so an enabled button using these colors draws its icon
     * in disabledContent while still taking clicks. Its disabled-state colors stay at the library
     * defaults.
     */
    @Composable
    fun disabledClickableIconButtonColors(): IconButtonColors {
        return IconButtonDefaults.iconButtonColors(
            containerColor = Color.Transparent,
            contentColor = AppTheme.colors.disabledContent,
        )
    }
}
