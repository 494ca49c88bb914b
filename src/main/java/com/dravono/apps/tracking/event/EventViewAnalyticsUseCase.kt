/*
 * Reports that a screen of an event's or community's content was viewed.
 */
package com.dravono.apps.tracking.event

import content.ApiContext
import timber.log.Timber

class EventViewAnalyticsUseCase {
    fun trackView(contentId: String, context: ApiContext) = Timber.i("view %s %s", contentId, context)
}
