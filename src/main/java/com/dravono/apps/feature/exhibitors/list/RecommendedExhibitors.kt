/*
 * A list item carrying the recommended exhibitors shown as one block.
 */
package com.dravono.apps.feature.exhibitors.list

import com.dravono.apps.core.ui.compose.components.exhibitor.ExhibitorUiItem
import s20.c_2

internal data class RecommendedExhibitors(val recommendedExhibitors: c_2<ExhibitorUiItem>) : ListItem()
