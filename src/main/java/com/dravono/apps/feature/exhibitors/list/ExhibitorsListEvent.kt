/*
 * One-shot actions the exhibitor list asks its host to perform: opening the bookmarks screen on a
 * chosen tab, handling an ad banner event, or opening a carousel of exhibitor details.
 */
package com.dravono.apps.feature.exhibitors.list

import banner.BannerEvent
import bookmarks.BookmarksTab
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.exhibitors.details.ExhibitorDetails

internal sealed class ExhibitorsListEvent {

    data class OpenMyBookmarksScreen(
        val contentContext: ContentContext,
        val defaultSelectedTab: BookmarksTab
    ) : ExhibitorsListEvent()

    data class AdOpenEvent(
        val bannerEvent: BannerEvent
    ) : ExhibitorsListEvent()

    /**
     * startIndex is a position within exhibitors.
     */
    data class OpenExhibitorCarousel(
        val exhibitors: List<ExhibitorDetails>,
        val startIndex: Int
    ) : ExhibitorsListEvent()
}
