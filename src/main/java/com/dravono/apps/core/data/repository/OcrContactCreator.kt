/*
 * Reads business cards and saves the contacts made from them (OcrContactRepository).
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.feature.scan.card.edit.ContactData
import com.dravono.apps.feature.scan.card.edit.OcrContactData
import person.ConnectionContact

interface OcrContactCreator {
    suspend fun createContact(imageUrl: String?, contactData: ContactData?, eventId: String?, communityId: String?): ConnectionContact

    suspend fun createOCRContact(imageUrl: String?): OcrContactData
}
