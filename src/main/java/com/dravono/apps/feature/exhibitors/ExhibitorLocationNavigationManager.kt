/*
 * The app's map link to an exhibitor's booth at an event: dravono://map/{eventId}?title=...&target=...
 * (the venue_map destination of the main graph).
 */
package com.dravono.apps.feature.exhibitors

import android.net.Uri

class ExhibitorLocationNavigationManager(private val scheme: String, private val eventId: String?) {
    fun buildMapLink(name: String, mapId: String): String =
        Uri.Builder().scheme(scheme).authority("map").apply { if (eventId != null) appendPath(eventId) }
            .appendQueryParameter("title", name).appendQueryParameter("target", mapId).build().toString()
}
