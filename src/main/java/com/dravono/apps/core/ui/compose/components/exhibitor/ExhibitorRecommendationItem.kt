/*
 * One card of the recommendations row: the title (up to two lines) and the type and location
 * lines when present, at least minHeight tall; a tap reports the item.
 */
package com.dravono.apps.core.ui.compose.components.exhibitor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ep.AppColorScheme
import ep.AppTokens

/**
 * At a 20sp line height, a title of two lines takes at most 40sp.
 */
val recommendationTitleStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)

val recommendationSubtitleStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)

/**
 * Width is fixed at 160dp, so cards in the row line up.
 */
@Composable
fun exhibitorRecommendationItem(item: ExhibitorUiItem, minHeight: Dp, onClick: (ExhibitorUiItem) -> Unit) {
    // clickable comes before padding, so the padded margin is tappable too. heightIn comes after
    // padding, so the card's least height is minHeight plus spacingSmall on top and bottom: with a
    // minHeight of 100dp and a spacingSmall of 8dp, that is 116dp.
    Column(
        modifier = Modifier
            .width(160.dp)
            .clickable { onClick(item) }
            .padding(AppTokens.spacingSmall)
            .heightIn(min = minHeight),
    ) {
        // Longer titles are cut after two lines with an ellipsis.
        Text(text = item.title, style = recommendationTitleStyle, maxLines = 2, overflow = TextOverflow.Ellipsis,
            color = AppColorScheme.colors.onSurface)
        // A null or blank type adds no Text at all, so it leaves no empty line; the location below
        // does the same.
        item.type?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = recommendationSubtitleStyle, maxLines = 1) }
        item.location?.takeIf { it.isNotBlank() }?.let { Text(text = it, style = recommendationSubtitleStyle, maxLines = 1) }
    }
}
