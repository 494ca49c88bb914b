/*
 * Reports searches and filters in people lists. The analytics back end is not part of this build:
 * they go to the log.
 */
package com.dravono.apps.feature.people.list

import com.dravono.apps.core.data.model.ContentContext
import timber.log.Timber

class PeopleViewAnalytics {
    fun trackFilter(contentContext: ContentContext, eventId: String, filterId: String) {
        Timber.d("people filter: %s at %s (%s)", filterId, eventId, contentContext)
    }

    fun trackSearch(contentContext: ContentContext, eventId: String, query: String) {
        Timber.d("people search: '%s' at %s (%s)", query, eventId, contentContext)
    }
}
