/*
 * Holds the list context and view id that the view model is created with.
 */
package com.dravono.apps.feature.exhibitors.list

import com.dravono.apps.core.data.model.ContentContext

internal data class ExhibitorsListInitData(
    val listContext: ContentContext,
    val viewId: String
)
