/*
 * The user's registration badge at an event, as a PDF (its URL) or as an image.
 */
package com.dravono.apps.core.data.repository

import event.ExportTemplateBadgePreview

interface ExportTemplateBadgeDataSource {
    suspend fun getExportTemplateBadgePdf(eventId: String): String

    suspend fun getExportTemplateBadgePreview(eventId: String, viewId: String): ExportTemplateBadgePreview
}
