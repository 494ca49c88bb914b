/*
 * An exhibitor page's state: its data and sections, whether it loads, the error to show and whether
 * the bookmark hint shows.
 */
package com.dravono.apps.feature.exhibitors.details

import com.dravono.apps.core.ui.base.ErrorItem
import exhibitordata.ExhibitorData

data class ExhibitorState(
    val exhibitorData: ExhibitorData,
    val isLoading: Boolean = false,
    val errorItem: ErrorItem? = null,
    val showHint: Boolean = false,
)
