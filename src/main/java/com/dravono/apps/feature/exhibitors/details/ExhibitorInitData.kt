/*
 * What an exhibitor page starts from: the exhibitor, where it is shown (event or community), the
 * page's options and what is already known of it (its head), and the event the user is in.
 */
package com.dravono.apps.feature.exhibitors.details

import com.dravono.apps.feature.exhibitors.details.model.InfoSection

data class ExhibitorInitData(
    val exhibitorId: String,
    val carouselContext: ExhibitorCarouselContext,
    val options: Options,
    val infoSection: InfoSection?,
    val currentEventId: String?,
) {
    /** [shouldAutoBookmark]: bookmark the exhibitor once loaded; [displayHint]: offer the bookmark hint. */
    data class Options(
        val shouldAutoBookmark: Boolean = false,
        val displayHint: Boolean = true,
        val redirectionSource: String? = null,
    )
}
