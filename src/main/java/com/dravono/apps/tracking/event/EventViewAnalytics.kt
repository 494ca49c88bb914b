/*
 * Reports what a user views at an event. The analytics back end is not part of this build: views
 * go to the log.
 */
package com.dravono.apps.tracking.event

import timber.log.Timber

class EventViewAnalytics {
    fun trackView(view: String, eventId: String, context: String) {
        Timber.d("event view: %s of %s (%s)", view, eventId, context)
    }

    @Suppress("UNUSED_PARAMETER")
    fun trackEventView(eventId: String, token: String) {
        Timber.d("event view: map of %s", eventId)
    }
}
