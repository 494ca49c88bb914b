/*
 * Sends exhibitor list analytics. Each method picks the Event or Community variant of its tracking
 * event from the list context. It copies the context's id, the view id and either the chosen
 * filter field value or the search query, then passes the event to Analytics.track. One call
 * produces exactly one tracked event.
 */
package com.dravono.apps.feature.exhibitors.list

import com.dravono.apps.tracking.event.ExhibitorsViewFilterEvent
import com.dravono.apps.tracking.event.ExhibitorsViewSearchEvent
import analytics.Analytics
import com.dravono.apps.core.data.model.ContentContext

internal class ExhibitorsAnalytics(private val analytics: Analytics) {

    fun logFilterEvent(context: ContentContext, viewId: String, fieldValueId: String) {
        val trackable = when (context) {
            is ContentContext.Event -> ExhibitorsViewFilterEvent.Event(
                eventId = context.eventId,
                viewId = viewId,
                fieldValueId = fieldValueId,
            )

            is ContentContext.Community -> ExhibitorsViewFilterEvent.Community(
                communityId = context.communityId,
                viewId = viewId,
                fieldValueId = fieldValueId,
            )
        }
        analytics.track(trackable)
    }

    fun logSearchEvent(context: ContentContext, viewId: String, query: String) {
        // Same choice as for filters, with the query in place of the field value id.
        val trackable = when (context) {
            is ContentContext.Event -> ExhibitorsViewSearchEvent.Event(
                eventId = context.eventId,
                viewId = viewId,
                query = query,
            )

            is ContentContext.Community -> ExhibitorsViewSearchEvent.Community(
                communityId = context.communityId,
                viewId = viewId,
                query = query,
            )
        }
        analytics.track(trackable)
    }
}
