/*
 * Maps each ButtonVariant to Material 3 button colors and outlined borders taken from the current
 * AppTheme palette. Every function reads AppTheme.colors, so it must be called during composition.
 * Each one passes its choices to the matching ButtonDefaults factory and leaves any slot it does
 * not name at the library default. Disabled colors use the shared disabled entries whatever the
 * variant.
 */
package app.ui.defaults

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import style.ButtonVariant

object AppButtonDefaults {
    @Composable
    fun filledButtonColors(type: ButtonVariant = ButtonVariant.Default): ButtonColors {
        // Container and content colors are chosen as matching pairs per variant; for example,
        // Danger gives onDanger content on a danger container. The disabled pair is the same for
        // all three variants.
        return ButtonDefaults.buttonColors(
            containerColor = when (type) {
                ButtonVariant.Default -> AppTheme.colors.primary
                ButtonVariant.Tonal -> AppTheme.colors.tonalContainer
                ButtonVariant.Danger -> AppTheme.colors.danger
            },
            contentColor = when (type) {
                ButtonVariant.Default -> AppTheme.colors.onPrimary
                ButtonVariant.Tonal -> AppTheme.colors.onTonalContainer
                ButtonVariant.Danger -> AppTheme.colors.onDanger
            },
            disabledContainerColor = AppTheme.colors.disabledContainer,
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    @Composable
    fun outlinedButtonColors(type: ButtonVariant = ButtonVariant.Default): ButtonColors {
        // Only the content color varies by variant. The enabled container stays at the outlined
        // default, and the border comes separately from outlinedButtonBorderColors.
        return ButtonDefaults.outlinedButtonColors(
            contentColor = when (type) {
                ButtonVariant.Default -> AppTheme.colors.interactiveContent
                ButtonVariant.Tonal -> AppTheme.colors.primary
                ButtonVariant.Danger -> AppTheme.colors.danger
            },
            disabledContainerColor = AppTheme.colors.disabledContainer,
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    @Composable
    fun ghostButtonColors(type: ButtonVariant): ButtonColors {
        // Resolves the variant to a color and delegates to the Color overload. A call with no
        // argument always picks that overload, because this one has no default parameter.
        val contentColor = when (type) {
            ButtonVariant.Default -> AppTheme.colors.interactiveContent
            ButtonVariant.Tonal -> AppTheme.colors.primary
            ButtonVariant.Danger -> AppTheme.colors.danger
        }
        return ghostButtonColors(contentColor = contentColor)
    }

    @Composable
    fun ghostButtonColors(contentColor: Color = Color.Unspecified): ButtonColors {
        // takeOrElse turns Color.Unspecified into interactiveContent, so ghostButtonColors() and
        // ghostButtonColors(ButtonVariant.Default) give the same content color.
        return ButtonDefaults.textButtonColors(
            contentColor = contentColor.takeOrElse { AppTheme.colors.interactiveContent },
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    @Composable
    fun overlayButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.overlay,
            contentColor = AppTheme.colors.onOverlay,
            disabledContainerColor = AppTheme.colors.disabledContainer,
            disabledContentColor = AppTheme.colors.disabledContent,
        )
    }

    @Composable
    fun outlinedButtonBorderColors(
        enabled: Boolean = true,
        type: ButtonVariant = ButtonVariant.Default,
    ): BorderStroke {
        // Width and shape come from the library's outlined border for the given enabled state.
        // Only the brush is replaced: by a solid variant color when enabled, or by
        // disabledContainer for every variant when disabled.
        val border = ButtonDefaults.outlinedButtonBorder(enabled)
        val borderColor: Color = if (enabled) {
            when (type) {
                ButtonVariant.Default -> AppTheme.colors.outline
                ButtonVariant.Tonal -> AppTheme.colors.primary
                ButtonVariant.Danger -> AppTheme.colors.danger
            }
        } else {
            AppTheme.colors.disabledContainer
        }

        return border.copy(brush = SolidColor(borderColor))
    }
}
