/*
 * The fields of a contact to save from a business card.
 */
package com.dravono.apps.feature.scan.card.edit

data class ContactData(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val phone: String?,
    val jobTitle: String?,
    val organization: String?,
)
