/*
 * Draws a section header: a recommendation icon followed by the title on one line. Both use the
 * theme's onSurface colour, sit vertically centred in a Row, and are separated by extra-small
 * spacing.
 */
package com.dravono.apps.core.ui.compose.components.exhibitor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import ep.AppColorScheme
import ep.AppTextStyles
import ep.AppTokens
import jo.AppDefaults

@Composable
fun RecommendationsTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTokens.spacingExtraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription keeps accessibility services from announcing the icon, leaving
        // the adjacent title text to name the section.
        Icon(
            painter = painterResource(AppDefaults.recommendationIcon),
            contentDescription = null,
            tint = AppColorScheme.colors.onSurface
        )
        // Limited to one line with an ellipsis, so a long title is cut short instead of making the
        // header taller.
        Text(
            text = title,
            color = AppColorScheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTextStyles.sectionTitle,
        )
    }
}
