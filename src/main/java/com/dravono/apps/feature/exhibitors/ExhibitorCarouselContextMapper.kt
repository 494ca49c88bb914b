/*
 * The carousel context of a listed exhibitor: the event it exhibits at.
 */
package com.dravono.apps.feature.exhibitors

import com.dravono.apps.feature.exhibitors.details.ExhibitorCarouselContext
import exhibitorlist.ExhibitorSource

object ExhibitorCarouselContextMapper {
    fun map(source: ExhibitorSource): ExhibitorCarouselContext = ExhibitorCarouselContext.Event(source.eventId)
}
