/*
 * The head of an exhibitor's page: its name, logo, cover, booth and kind.
 */
package com.dravono.apps.feature.exhibitors.details.model

import location.ExhibitorLocation

data class InfoSection(
    val exhibitorId: String,
    val name: String,
    val logoUrl: String?,
    val coverUrl: String?,
    val location: ExhibitorLocation?,
    val model: String?,
) : java.io.Serializable
