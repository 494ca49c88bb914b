/*
 * Renders a short label as a rounded badge in the notification container colors, with centered
 * text.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import app.ui.theme.AppTextStyles

import app.ui.modifiers.minSize

import app.ui.resources.AppSizes

import app.ui.theme.AppTokens
import app.ui.theme.AppColorScheme

/**
 * Modifier order matters: minSize bounds the outer box, the background fills it, and the
 * horizontal padding is applied inside the colored shape, so it widens the badge around the text.
 */
@Composable
fun notificationBadge(text: String) = Text(
    modifier = Modifier
        .minSize(AppTokens.spacingMedium)
        .background(
            AppColorScheme.colors.notificationContainer,
            RoundedCornerShape(AppTokens.spacingSmall)
        )
        .padding(horizontal = dimensionResource(AppSizes.mediumRadius))
        .wrapContentHeight(),
    style = AppTextStyles.badgeText,
    textAlign = TextAlign.Center,
    color = AppColorScheme.colors.onNotificationContainer,
    text = text
)
