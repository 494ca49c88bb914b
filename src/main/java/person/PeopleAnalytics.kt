/*
 * The people list's analytics helpers: the analytics context of a content context, and the view of
 * the people list.
 */
package person

import analytics.AnalyticsContext
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.tracking.event.EventViewAnalytics

fun toAnalyticsContext(contentContext: ContentContext): AnalyticsContext = when (contentContext) {
    is ContentContext.Event -> AnalyticsContext("event", contentContext.eventId)
    is ContentContext.Community -> AnalyticsContext("community", contentContext.communityId)
}

fun EventViewAnalytics.trackPeopleListView(eventId: String, contentContext: ContentContext) {
    trackView("people_list", eventId, toAnalyticsContext(contentContext).kind)
}
