/*
 * Shows a titled, horizontally scrolling row of exhibitor recommendations and measures their text
 * before layout so every card gets the same minimum height. The composable asks
 * maxRecommendationHeight for the tallest text block across all items. That function lays out each
 * title as a Paragraph and adds one subtitle line each for a non-blank type and location. The
 * pixel result is converted to dp and passed to every row item as its minimum height.
 */
package com.dravono.apps.core.ui.compose.components.exhibitor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ep.AppTokens
import jo.AppSizes
import jo.AppStrings

@Composable
fun ExhibitorRecommendationsComponent(
    modifier: Modifier = Modifier,
    recommendations: ImmutableList<ExhibitorUiItem>,
    onItemClick: (exhibitorId: String) -> Unit,
) {
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val maxContentWidth = dimensionResource(AppSizes.contentWidth)
    // This is the width a title may wrap within: the content width less padding on both sides. For
    // example, 360dp of content with 16dp padding gives 328dp.
    val maxItemWidth = maxContentWidth - dimensionResource(AppSizes.padding) * 2
    // All items share the height of the tallest text block so the cards line up.
    val minHeightForExhibitorTexts = remember(recommendations, density, fontFamilyResolver, maxItemWidth) {
        // Keyed on the list and the measuring inputs, so the measurement runs again only when one
        // of them changes rather than on every recomposition. The density scope converts the width from dp to px and the result
        // from px back to dp.
        with(density) {
            val maxItemHeightPx = maxRecommendationHeight(
                recommendations = recommendations,
                maxWithForExhibitorNameInPx = maxItemWidth.roundToPx(),
                density = density,
                familyResolver = fontFamilyResolver,
            )
            // For example, a result of 90px at density 2.0 becomes 45dp.
            maxItemHeightPx.toDp()
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTokens.spacingSmall),
        verticalArrangement = Arrangement.spacedBy(AppTokens.spacingMedium),
    ) {
        RecommendationsTitle(
            modifier = Modifier.padding(
                start = AppTokens.spacingMedium,
                top = AppTokens.spacingSmall,
                end = AppTokens.spacingMedium,
            ),
            title = stringResource(AppStrings.recommendations_title)
        )

        // contentPadding insets the first and last cards while scrolled content still runs to the
        // row's edges.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                horizontal = AppTokens.spacingMedium
            ),
            horizontalArrangement = Arrangement.spacedBy(AppTokens.spacingSmall)
        ) {
            // Keys use the item id, so ids must be unique within the list for Compose to track
            // items across changes.
            items(
                items = recommendations,
                key = { item -> item.id },
            ) { item ->
                exhibitorRecommendationItem(
                    item = item,
                    minHeight = minHeightForExhibitorTexts,
                    onClick = { onItemClick(it.id) }
                )
            }
        }
    }
}

/**
 * Returns, in pixels, the largest summed text height over all recommendations. It uses maxOf,
 * which throws NoSuchElementException on an empty list, so the list must hold at least one item.
 */
private fun maxRecommendationHeight(
    recommendations: ImmutableList<ExhibitorUiItem>,
    maxWithForExhibitorNameInPx: Int,
    density: Density,
    familyResolver: FontFamily.Resolver,
): Float {
    // Each title is laid out at the given width and capped at two lines, so a title with three
    // explicit line breaks measures the same as a two-line one.
    return recommendations.maxOf { recommendation ->
        val paragraph = Paragraph(
            text = recommendation.title,
            style = recommendationTitleStyle,
            constraints = Constraints(maxWidth = maxWithForExhibitorNameInPx),
            density = density,
            fontFamilyResolver = familyResolver,
            overflow = TextOverflow.Clip,
            maxLines = 2,
        )
        // A null or blank type or location adds nothing to the height, but that item still
        // receives the row-wide maximum as its minimum.
        val hasType = recommendation.type.isNullOrBlank().not()
        val typeAndLocationHeight = if (hasType) {
            singleLineTextHeight(density, familyResolver)
        } else {
            0f
        }
        val hasLocation = recommendation.location.isNullOrBlank().not()
        val locationHeight = if (hasLocation) {
            singleLineTextHeight(density, familyResolver)
        } else 0f

        // For example, a two-line title of 40px plus a type and a location of 20px each gives
        // 80px. A one-line title of 20px with neither gives 20px, so 80px wins.
        paragraph.height +
                typeAndLocationHeight +
                locationHeight
    }
}

/**
 * Gives the height of one line in the subtitle style by laying out a single glyph with no width
 * limit and one line. It is rebuilt on each call, up to twice per item.
 */
private fun singleLineTextHeight(
    density: Density,
    familyResolver: FontFamily.Resolver,
): Float {
    return Paragraph(
        text = "T",
        style = recommendationSubtitleStyle,
        constraints = Constraints(),
        density = density,
        fontFamilyResolver = familyResolver,
        overflow = TextOverflow.Clip,
        maxLines = 1,
    ).height
}

/**
 * Fixed data mixing one-, two- and three-line titles with present, null and long type and location
 * values, which reaches every branch of the height calculation.
 */
private val sampleRecommendations = persistentListOf(
    ExhibitorUiItem(
        id = "1",
        title = "One",
        logo = "",
        type = "type",
        location = "location",
    ),
    ExhibitorUiItem(
        id = "2",
        title = "Second \nitem",
        logo = "",
        type = null,
        location = null,
    ),
    ExhibitorUiItem(
        id = "3",
        title = "Second \nitem\n third",
        logo = "",
        type = null,
        location = null,
    ),
    ExhibitorUiItem(
        id = "4",
        title = "Second \n item \nthird",
        logo = "",
        type = null,
        location = null,
    ),
    ExhibitorUiItem(
        id = "5",
        title = "Second \n item \n third",
        logo = "",
        type = "There is no recommended exhibitor item type available",
        location = "There is no recommended exhibitor item location available",
    ),
)
