/*
 * A list item carrying the recommended exhibitors shown as one block.
 */
package com.dravono.apps.feature.exhibitors.list

import com.dravono.apps.core.ui.compose.components.exhibitor.ExhibitorUiItem
import kotlinx.collections.immutable.ImmutableList

internal data class RecommendedExhibitors(val recommendedExhibitors: ImmutableList<ExhibitorUiItem>) : ListItem()
