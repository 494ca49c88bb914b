/*
 * One page of an exhibitor carousel: the exhibitor, what is known of it before it loads, and the
 * event or community it is shown in.
 */
package com.dravono.apps.feature.exhibitors.details

import com.dravono.apps.feature.exhibitors.details.model.InfoSection

data class ExhibitorCarouselItem(
    val id: String,
    val info: InfoSection,
    val exhibitorCarouselContext: ExhibitorCarouselContext,
) : java.io.Serializable

sealed class ExhibitorCarouselContext : java.io.Serializable {
    data class Event(val eventId: String) : ExhibitorCarouselContext()
    data class Community(val communityId: String) : ExhibitorCarouselContext()
}
