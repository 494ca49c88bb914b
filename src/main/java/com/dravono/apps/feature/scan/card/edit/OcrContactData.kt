/*
 * The person's fields the OCR read from a business card; any of them may be missing.
 */
package com.dravono.apps.feature.scan.card.edit

data class OcrContactData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phone: String?,
    val jobTitle: String?,
    val organization: String?,
)
