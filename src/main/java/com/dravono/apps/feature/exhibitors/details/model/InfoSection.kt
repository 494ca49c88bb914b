/*
 * The head of an exhibitor's page: its name, logo, cover, booth, text line (model: the page's
 * description) and bookmark.
 */
package com.dravono.apps.feature.exhibitors.details.model

import com.dravono.apps.core.data.model.BookmarkState
import location.ExhibitorLocation

data class InfoSection(
    val exhibitorId: String,
    val name: String,
    val logoUrl: String?,
    val coverUrl: String?,
    val location: ExhibitorLocation?,
    val model: String?,
    val bookmark: BookmarkState = BookmarkState.Available.Pending,
) : ExhibitorSection(), java.io.Serializable
