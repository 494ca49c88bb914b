/*
 * Bookmark replacement message that carries every bookmarked vendor id in one list.
 */
package com.dravono.apps.maps.invisual

import kotlinx.serialization.Serializable

@Serializable internal data class WebViewMessageOverrideBookmarks(
    val action: String,
    val subject: String,
    val vendorIds: List<String>,
)
