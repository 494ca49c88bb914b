/*
 * Draws a rounded alert strip. baseAlertBanner puts a leading icon and text in a weighted inner
 * row, then adds an optional trailing action button. The icon, text and button all use one
 * foreground color over a caller-chosen background. pendingAlertBanner is the warning-colored
 * preset: it fixes only the two colors and forwards everything else.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import app.ui.theme.AppTextStyles

import app.ui.resources.AppDefaults

import app.ui.theme.AppTokens
import app.ui.theme.AppColorScheme

import app.ui.buttons.IconButton

/**
 * The background is drawn with corners rounded by spacingSmall on the caller's modifier, so any
 * size or padding the caller passes applies to the whole banner.
 */
@Composable
@Suppress("FunctionName")
fun baseAlertBanner(
    modifier: Modifier = Modifier,
    icon: Int,
    backgroundColor: Color,
    foregroundColor: Color,
    text: String,
    action: AlertAction? = null
) = Row(
    modifier = modifier.background(backgroundColor, RoundedCornerShape(AppTokens.spacingSmall)),
    verticalAlignment = Alignment.CenterVertically
) {
    // Weight 1f gives the icon and text all the width the action button leaves, so the button
    // keeps its natural size beside long messages.
    Row(
        modifier = Modifier
            .weight(1f)
            .padding(vertical = AppTokens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(AppTokens.spacingMedium))
        // A null contentDescription marks the icon as decorative, because the text carries the
        // message.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(AppTokens.spacingMedium),
            tint = foregroundColor
        )
        Spacer(Modifier.width(AppTokens.spacingSmall))
        // This inner weight gives the text whatever width remains after the leading spacer, icon
        // and gap.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = AppTextStyles.bannerText,
            color = foregroundColor
        )
    }
    // When action is null, nothing follows the inner row, and its weight then fills the whole
    // banner.
    action?.let {
        IconButton(
            onClick = it.onClick,
            icon = it.icon,
            iconColor = foregroundColor
        )
    }
}

/**
 * The modifier is not exposed here, so this preset always uses the default Modifier.
 */
@Composable
fun pendingAlertBanner(
    text: String,
    icon: Int = AppDefaults.BULLET_SYMBOL,
    action: AlertAction? = null
) = baseAlertBanner(
    icon = icon,
    backgroundColor = AppColorScheme.colors.warningContainer,
    foregroundColor = AppColorScheme.colors.onWarningContainer,
    text = text,
    action = action
)
