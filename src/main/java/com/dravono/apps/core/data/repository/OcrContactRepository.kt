/*
 * Creates contacts on the server and turns the responses into app models, running each call on the
 * injected ioDispatcher. createContact maps the optional ContactData into a person input, sends it
 * with the image URL and optional event and community ids, then converts the returned connection
 * contact. createOCRContact sends only an image URL and maps the recognized person info into
 * OcrContactData.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.CreateOcrContactMutation
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.feature.scan.card.edit.ContactData
import com.dravono.apps.feature.scan.card.edit.OcrContactData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ocr.OcrResultDataMapper
import ocr.PersonInputMapper
import person.ConnectionContact
import person.ConnectionContactConverter

class OcrContactRepository(
    private val apiClient: CoreApolloClient,
    private val personInputCreator: PersonInputMapper,
    private val connectionContactConverter: ConnectionContactConverter,
    private val ocrResultDataConverter: OcrResultDataMapper,
    private val ioDispatcher: CoroutineDispatcher
) : OcrContactCreator {

    override suspend fun createContact(
        imageUrl: String?,
        contactData: ContactData?,
        eventId: String?,
        communityId: String?
    ): ConnectionContact = withContext(ioDispatcher) {
        val personInput = personInputCreator.map(contactData)
        val data = apiClient.mutate(CreateContactMutation(imageUrl, personInput, eventId, communityId))
        // A response without a contact throws IllegalArgumentException here, so callers get a
        // failure instead of a null; createOCRContact checks the same way.
        val contact = requireNotNull(data.contact)
        connectionContactConverter.convert(contact.connectionContact)
    }

    override suspend fun createOCRContact(
        imageUrl: String?
    ): OcrContactData = withContext(ioDispatcher) {
        val data = apiClient.mutate(CreateOcrContactMutation(requireNotNull(imageUrl)))
        val contact = requireNotNull(data.contact)
        ocrResultDataConverter.map(contact.oCRPersonInfoFragment)
    }
}
