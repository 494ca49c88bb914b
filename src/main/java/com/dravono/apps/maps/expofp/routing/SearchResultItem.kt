/*
 * Draws one tappable search result row with a title, an optional secondary line and a small
 * trailing search icon. The whole row, padding included, handles the click.
 */
package com.dravono.apps.maps.expofp.routing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dravono.apps.core.ui.R
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.Dimens

@Composable
fun SearchResultItem(
    mainText: String,
    subText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    ) {
    // Because clickable comes before padding, the padded area is part of the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(Dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width the icon leaves free, so long text wraps
        // instead of pushing the icon off the row.
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = mainText,
                style = AppTypography.ListItem.title,
                color = AppTheme.colors.onSurface
            )

            // An empty or whitespace-only subText leaves out the second line, so only the title is
            // shown.
            if (subText.isNotBlank()) {
                Text(
                    text = subText,
                    style = AppTypography.ListItem.subtitle,
                    color = AppTheme.colors.onSurfaceVariant
                )
            }
        }

        Icon(
            painter = painterResource(R.drawable.ic_search_result),
            contentDescription = null,
            modifier = Modifier.size(Dimens.medium),
        )
    }
}
