/*
 * The content context as the API and analytics take it: an event id or a community id.
 */
package content

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.event.EventViewAnalyticsUseCase

data class ApiContext(val eventId: String?, val communityId: String?)

fun ContentContext.toApiContext(): ApiContext = when (this) {
    is ContentContext.Event -> ApiContext(eventId, null)
    is ContentContext.Community -> ApiContext(null, communityId)
}

/** The view of contentId in contentContext. */
fun EventViewAnalyticsUseCase.trackView(contentId: String, contentContext: ContentContext) =
    trackView(contentId, contentContext.toApiContext())
