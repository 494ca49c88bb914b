/*
 * One entry of the JSON list exchanged with the map page in both directions.
 */
package com.dravono.apps.maps.invisual

import kotlinx.serialization.Serializable

@Serializable internal data class WebViewMessage(
    val action: String,
    val subject: String,
    val vendorId: String? = null,
)
