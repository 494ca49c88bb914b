/*
 * Builds the start URL for the map web page and can point it at one exhibitor's place.
 */
package com.dravono.apps.maps.invisual

import android.net.Uri
import cr.FocusPlace

internal class MapUrlBuilder {

    /**
     * Builds the url to open at launch according to the params.
     *
     * Trailing slashes are removed from the map url. If the focused place is an exhibitor,
     * /places/by-vendor-id/vendorId is appended to it; otherwise the trimmed map url is returned.
     *
     * @param mapUrl the base map url
     * @param initialFocusPlace the focused place to zoom on
     * @return url with focus path in it
     */
    fun buildFocusUrl(mapUrl: String, initialFocusPlace: FocusPlace?): String {
        // Every trailing slash is trimmed, so "map/" and "map//" both become "map". The result
        // without a focus therefore never ends in a slash.
        val baseUrlParts = mapUrl.trimEnd('/')
        return if (initialFocusPlace is FocusPlace.Exhibitor) {
            buildPlaceUrl(baseUrlParts, initialFocusPlace)
        } else {
            baseUrlParts
        }
    }

    /**
     * appendPath encodes each segment, so a vendorId containing "/" or spaces stays one
     * percent-encoded segment. For example, a base ending in "/map" with vendorId "42" becomes
     * ".../map/places/by-vendor-id/42".
     */
    private fun buildPlaceUrl(baseUrl: String, focusPlace: FocusPlace.Exhibitor): String {
        val uri = Uri.parse(baseUrl).buildUpon()
            .appendPath("places")
            .appendPath("by-vendor-id")
            .appendPath(focusPlace.vendorId)
            .build()
        return uri.toString()
    }
}
