/*
 * Turns the badge export answers into the file's URL, or the badge image of a view.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.RegistrationBadgePdfQuery
import com.dravono.apps.android.coreapi.RegistrationBadgePreviewQuery
import event.ExportTemplateBadgePreview

class ExportTemplateBadgeDataConverter {
    fun convertPdf(data: RegistrationBadgePdfQuery.Data): String = requireNotNull(data.registrationBadgePdf.url)

    fun convertPreview(data: RegistrationBadgePreviewQuery.Data, viewId: String) =
        ExportTemplateBadgePreview(viewId, requireNotNull(data.registrationBadgePreview.url))
}
